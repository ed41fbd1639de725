package ru.zentevia.ui.deal.list.types;

/**
 * Deal kinds, each carrying a fixed int code returned by value(), e.g. BLITZ gives 4.
 */
public enum DealType {
    ORDER(0), READY(1), EXAMPLE(2), PERSONAL_ORDER(3), BLITZ(4);

    private final int purchaseType;

    DealType(int type) {
        this.purchaseType = type;
    }

    public int value() {
        return this.purchaseType;
    }
}
