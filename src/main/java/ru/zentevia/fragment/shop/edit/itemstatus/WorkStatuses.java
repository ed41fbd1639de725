/*
 * Work statuses with a numeric server id, a list index and a title resource. Only constants whose
 * canShow flag is true are put into the static lookup maps, so the hidden statuses never come back
 * from a lookup. String-code lookups parse the code as an integer and fall back to a neutral
 * result for empty or unknown codes.
 */
package ru.zentevia.fragment.shop.edit.itemstatus;

import java.util.HashMap;

import ru.zentevia.R;

public enum WorkStatuses {
    /**
     * Id and index differ: ALREADY_COMPLETED_WORK has id 1 at index 0, while TO_ORDER_WORK has id
     * 0 at index 1.
     */
    ALREADY_COMPLETED_WORK(1, 0, R.string.work_type_already_completed, true),
    TO_ORDER_WORK(0, 1, R.string.work_type_to_order, true),
    EXAMPLE_WORK(2, 2, R.string.work_type_for_example, true),
    NEW_WORK(3, 0, R.string.nothing, false),
    WITHOUT_STATUS(4, 0, R.string.nothing, false);

    private final int id;
    private final int index;
    private final int titleId;
    private final boolean canShow;

    private static HashMap<Integer, WorkStatuses> byIndex = new HashMap<>();
    private static HashMap<Integer, WorkStatuses> byId = new HashMap<>();

    static {
        // Skipping entries with canShow false keeps NEW_WORK and WITHOUT_STATUS, which also use
        // index 0, from overwriting ALREADY_COMPLETED_WORK in byIndex.
        for (WorkStatuses status : values()) {
            if (status.canShow) {
                byIndex.put(status.index, status);
                byId.put(status.id, status);
            }
        }
    }

    WorkStatuses(int id, int index, int titleId, boolean canShow) {
        this.id = id;
        this.index = index;
        this.titleId = titleId;
        this.canShow = canShow;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getTitle() {
        return titleId;
    }

    public static int getTitleById(String id) {
        // An empty id gives the neutral title; "2" gives work_type_for_example, and "3" also gives
        // the neutral title because NEW_WORK is not mapped. Text that is not a number makes
        // Integer.valueOf throw NumberFormatException.
        if (id.isEmpty()) return R.string.nothing;
        Integer integer = Integer.valueOf(id);
        return byId.containsKey(integer) ? byId.get(integer).titleId : R.string.nothing;
    }

    public static WorkStatuses getStatus(int index) {
        // Returns null for any index other than 0, 1 or 2.
        return byIndex.get(index);
    }

    public static WorkStatuses getByStatusCode(String code) {
        // Codes of hidden statuses also map to WITHOUT_STATUS, so "3" never yields NEW_WORK.
        if (code.equals("")) return WITHOUT_STATUS;
        return byId.containsKey(Integer.valueOf(code)) ? byId.get(Integer.valueOf(code)) : WITHOUT_STATUS;
    }
}
