package ru.zentevia.server.entities.deals.sales;

import ru.zentevia.server.entities.deals.EntityDealsData;

import server.ServerApiEntity;

/**
 * Продажи
 */

@ServerApiEntity(url = "get/sales/")
public class EntityOwnSalesData extends EntityDealsData {
}
