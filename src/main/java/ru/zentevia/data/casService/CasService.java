package ru.zentevia.data.casService;

import kotlin.LazyKt;

import unnamed.ConstantValueSupplier;
import unnamed.ValueHolder;

/**
 * Singleton holder. The private constructor keeps INSTANCE the only instance, and valueHolder is
 * created once when the class loads.
 */
public final class CasService {
    public static final CasService INSTANCE = new CasService();
    public static final ValueHolder valueHolder = LazyKt.a(new ConstantValueSupplier(14));

    private CasService() { }
}
