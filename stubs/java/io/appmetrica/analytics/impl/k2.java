// Stands in for AppMetrica's internal (shrunk) class impl.k2, the receiver unnamed/MultiplexedCallback2
// hands to J2.c. Analytics is not rebuilt: it holds nothing.
package io.appmetrica.analytics.impl;

public class k2 {
}
