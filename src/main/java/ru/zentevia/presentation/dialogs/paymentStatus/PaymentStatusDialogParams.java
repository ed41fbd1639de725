package ru.zentevia.presentation.dialogs.paymentStatus;

/**
 * Stands in for the missing PaymentStatusDialogParams, written from PaymentStatusDialog and the screens that
 * fill it: the texts of the payment status dialog and whether it may be cancelled (null counts as not
 * cancelable). styledMessage, when not empty, is shown instead of messageText. isShowEco is set by the
 * Blitz payment result; the dialog's layout has no eco view to show it.
 */
public class PaymentStatusDialogParams {
    public String title;
    public String description;
    public Boolean cancelable;
    public CharSequence messageText;
    public CharSequence styledMessage;
    public boolean isShowEco;
}
