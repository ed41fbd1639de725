package ru.zentevia.presentation.view.digitclock;

/**
 * A flip of TabDigit's three tabs, stepped frame by frame: startTime is -1 while idle, phase tells how
 * far the flip has gone and angle is the flipping tab's rotation in degrees (0..180).
 */
public abstract class AbstractTabAnimation {

    public final TabDigit.Tab firstTab;
    public final TabDigit.Tab secondTab;
    public final TabDigit.Tab thirdTab;
    public long startTime = -1;
    public int phase;
    public int angle;

    public AbstractTabAnimation(TabDigit.Tab firstTab, TabDigit.Tab secondTab, TabDigit.Tab thirdTab) {
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
    }

    public abstract void start();

    public abstract void step();

    public abstract void finish();

    public abstract void reset();
}
