/*
 * Maps work statuses to numeric ids and codes with title resources, and resolves a status from its
 * id string.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus;

import java.util.HashMap;

public enum WorkStatuses {
    ALREADY_COMPLETED_WORK(1, 0, 2131953926, true),
    TO_ORDER_WORK(0, 1, 2131953932, true),
    EXAMPLE_WORK(2, 2, 2131953929, true),
    NEW_WORK(3, 0, 2131952999, false),
    WITHOUT_STATUS(4, 0, 2131952999, false);

    /**
     * Filled in the static block with registered statuses only, so NEW_WORK and WITHOUT_STATUS are
     * absent from both maps, and ALREADY_COMPLETED_WORK is the only entry under code 0 in byCode.
     */
    public static final HashMap<Integer, WorkStatuses> byCode = new HashMap<>();
    public static final HashMap<Integer, WorkStatuses> byId = new HashMap<>();

    static {
        for (WorkStatuses status : WorkStatuses.values()) {
            if (status.registered) {
                byCode.put(status.code, status);
                byId.put(status.id, status);
            }
        }
    }

    WorkStatuses(int id, int code, int titleResId, boolean registered) {
        this.id = id;
        this.code = code;
        this.titleResId = titleResId;
        this.registered = registered;
    }

    /**
     * Empty or unregistered ids give WITHOUT_STATUS: "2" gives EXAMPLE_WORK and "3" gives
     * WITHOUT_STATUS. A non-numeric id throws NumberFormatException, and a null id throws
     * NullPointerException.
     */
    public static WorkStatuses fromString(String id) {
        WorkStatuses result;
        if (id.equals("")) {
            result = WorkStatuses.WITHOUT_STATUS;
        } else if (byId.containsKey(Integer.valueOf(id))) {
            result = byId.get(Integer.valueOf(id));
        } else {
            result = WITHOUT_STATUS;
        }
        return result;
    }

    public final int id;
    public final int code;
    public final int titleResId;
    public final boolean registered;
}
