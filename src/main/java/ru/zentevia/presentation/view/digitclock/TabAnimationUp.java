package ru.zentevia.presentation.view.digitclock;

/**
 * Plays a one-second flip across three tabs. step moves through phase 0, 1 and 2, calling next on
 * the second, third and first tab in that order as the angle passes 90 and then 180. A startTime
 * of -1 means the view is idle, so step and finish return straight away. finish runs whichever
 * next calls are still pending and rotates the third tab to 180.
 */
public final class TabAnimationUp extends AbstractTabAnimation {

    public TabAnimationUp(TabDigit.Tab firstTab, TabDigit.Tab secondTab, TabDigit.Tab thirdTab) {
        super(firstTab, secondTab, thirdTab);
    }

    @Override
    public final void finish() {
        if (startTime == -1) return;
        // From phase 0 or 1 the third and first tabs still have to advance. From phase 2 only the
        // first tab is left.
        if (phase == 0 || phase == 1) {
            thirdTab.next();
            phase = 2;
            firstTab.next();
            phase = 0;
            startTime = -1;
        } else if (phase == 2) {
            firstTab.next();
            phase = 0;
            startTime = -1;
        }
        thirdTab.rotate(180);
    }

    @Override
    public final void reset() {
        phase = 0;
    }

    @Override
    public final void start() {}

    @Override
    public final void step() {
        if (startTime == -1) return;
        switch (phase) {
            case 0:
                secondTab.next();
                phase = 1;
                break;
            case 1:
                if (angle > 90) {
                    thirdTab.next();
                    phase = 2;
                }
                break;
            case 2:
                if (angle >= 180) {
                    firstTab.next();
                    phase = 0;
                    startTime = -1;
                }
                break;
        }
        if (startTime == -1) return;
        // This reduces to 180 times elapsed milliseconds over 1000. For example, 250 ms gives 45
        // degrees and 1000 ms gives 180.
        angle = (int) (180 * (1 - (1000 - (System.currentTimeMillis() - startTime)) / 1000f));
        thirdTab.rotate(angle);
    }

}
