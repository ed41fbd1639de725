/*
 * Single-argument callback bound to a statistics fragment. Kind 0 reloads statistics only when the
 * string argument names this fragment.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shop.statistics.StatisticsFragment;
import ru.zentevia.presentation.fragment.works.model.SliderClosedData;

public final class StatisticsSliderCallback implements ValueFunction {
    public final int kind;
    public final StatisticsFragment fragment;

    public StatisticsSliderCallback(StatisticsFragment statisticsFragment, int kind) {
        this.kind = kind;
        this.fragment = statisticsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        StatisticsFragment statisticsFragment = this.fragment;
        switch (i) {
            case 0:
                // The fragment's toString value acts as an identity token. A string from any other
                // source skips the reload, and a null argument throws NullPointerException.
                if (((String) obj).equals(statisticsFragment.toString())) {
                    statisticsFragment.requestController.getStatistics();
                }
                return Unit.INSTANCE;
            default:
                SliderClosedData sliderClosedData = (SliderClosedData) obj;
                sliderClosedData.getClass();
                statisticsFragment.toString();
                throw null;
        }
    }
}
