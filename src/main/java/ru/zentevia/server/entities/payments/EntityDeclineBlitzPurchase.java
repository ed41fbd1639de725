package ru.zentevia.server.entities.payments;

import java.io.Serializable;

/** Payload of decline/blitzpurchase; none of its fields is read. */
public class EntityDeclineBlitzPurchase implements Serializable {
}
