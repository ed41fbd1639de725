package ru.zentevia.presentation.fragment.deals.list.types;

public enum DealType {
    ORDER(0), // 0 - заказ мастеру
    READY(1), // 1 - готовая работа
    EXAMPLE(2), // 2 - образец работы
    PERSONAL_ORDER(3), // 3 - личный заказ
    BLITZ(4), // 4 - Блиц-покупки
    /**
     * Code 5 is unassigned, so codes are not contiguous and differ from ordinal().
     */
    DESIGNED_MASTER(6),
    ;

    public final int code;

    DealType(int code) {
        this.code = code;
    }
}
