/*
 * Runs a bank card action chosen by a number stored under one key of a parameter map, and classId
 * picks the key. Ids 0 and 1 read "id", id 2 reads "check_on_action", and any other id reads
 * "check_off_action". ConvertUtils.toInt turns the value into an int, and
 * BankCardActionsProvider.getAction looks it up. The MapConsumer it returns receives the whole map
 * and two ConstantSupplier(1) objects. When getAction returns null nothing runs, and each call
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Map;

import kotlin.Unit;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.action.BankCardActionsProvider;

public final class BankCardActionRunner implements Function0 {
    public final int classId;
    public final BankCardActionsProvider provider;
    /**
     * The map is held by reference and read on each invoke, so later changes to it are seen by
     * later calls.
     */
    public final Map params;

    public BankCardActionRunner(BankCardActionsProvider bankCardActionsProvider, Map map, int i) {
        this.classId = i;
        this.provider = bankCardActionsProvider;
        this.params = map;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                BankCardActionsProvider bankCardActionsProvider = this.provider;
                Map map = this.params;
                ConvertUtils convertUtils = ConvertUtils.instance;
                Object obj = map.get("id");
                convertUtils.getClass();
                MapConsumer actionListener = bankCardActionsProvider.getAction(ConvertUtils.toInt(obj));
                if (actionListener != null) {
                    // The whole map goes to the listener, not only the id, so the action can read
                    // the map's other keys as well.
                    actionListener.accept(map, new ConstantSupplier(1), new ConstantSupplier(1));
                }
                return Unit.INSTANCE;
            case 1:
                BankCardActionsProvider bankCardActionsProvider2 = this.provider;
                Map map2 = this.params;
                ConvertUtils convertUtils2 = ConvertUtils.instance;
                Object obj2 = map2.get("id");
                convertUtils2.getClass();
                MapConsumer actionListener2 = bankCardActionsProvider2.getAction(ConvertUtils.toInt(obj2));
                if (actionListener2 != null) {
                    actionListener2.accept(map2, new ConstantSupplier(1), new ConstantSupplier(1));
                }
                return Unit.INSTANCE;
            case 2:
                BankCardActionsProvider bankCardActionsProvider3 = this.provider;
                Map map3 = this.params;
                ConvertUtils convertUtils3 = ConvertUtils.instance;
                // The check on and check off branches read separate keys, so one map can name a
                // different action for each state.
                Object obj3 = map3.get("check_on_action");
                convertUtils3.getClass();
                MapConsumer actionListener3 = bankCardActionsProvider3.getAction(ConvertUtils.toInt(obj3));
                if (actionListener3 != null) {
                    actionListener3.accept(map3, new ConstantSupplier(1), new ConstantSupplier(1));
                }
                return Unit.INSTANCE;
            default:
                BankCardActionsProvider bankCardActionsProvider4 = this.provider;
                Map map4 = this.params;
                ConvertUtils convertUtils4 = ConvertUtils.instance;
                Object obj4 = map4.get("check_off_action");
                convertUtils4.getClass();
                MapConsumer actionListener4 = bankCardActionsProvider4.getAction(ConvertUtils.toInt(obj4));
                if (actionListener4 != null) {
                    actionListener4.accept(map4, new ConstantSupplier(1), new ConstantSupplier(1));
                }
                return Unit.INSTANCE;
        }
    }
}
