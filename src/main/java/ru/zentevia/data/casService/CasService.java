package ru.zentevia.data.casService;

import kotlin.LazyKt;

import unnamed.ConstantValueSupplier;
import kotlin.Lazy;

/**
 * Singleton holder. The private constructor keeps INSTANCE the only instance, and valueHolder is
 * created once when the class loads.
 */
public final class CasService {
    public static final CasService INSTANCE = new CasService();
    public static final Lazy valueHolder = LazyKt.lazy(new ConstantValueSupplier(14)::invoke);

    private CasService() { }
}
