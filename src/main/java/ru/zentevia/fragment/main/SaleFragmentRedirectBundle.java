/*
 * Serializable holder for a sale screen's purchase id, title and cId, which PushHandler stores
 * before a language restart. cId defaults to -1 and the title to null.
 */
package ru.zentevia.fragment.main;

public class SaleFragmentRedirectBundle implements RedirectBundle {

    private String purchasesTitle;
    private long purchaseId;
    private long cId = -1;

    public void setPurchaseTitle(String title) {
        this.purchasesTitle = title;
    }

    public String getPurchaseTitle() {
        return this.purchasesTitle;
    }

    public void setPurchaseId(long id) {
        this.purchaseId = id;
    }

    public long getPurchaseId() {
        return this.purchaseId;
    }

    public void setCID(long cId) {
        this.cId = cId;
    }

    public long getCID() {
        return this.cId;
    }
}
