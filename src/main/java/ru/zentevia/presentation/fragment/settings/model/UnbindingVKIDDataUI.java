/*
 * Immutable data for an unbinding prompt: a title, formatted sub-info text, a marking map, an
 * action id with its parameters, and confirm and reject button labels. equals, hashCode and
 * toString all cover the seven fields, so two prompts built from the same values compare and hash
 * alike.
 */
package ru.zentevia.presentation.fragment.settings.model;

import android.text.SpannableString;

import java.util.Map;

import unnamed.ActionExecutor;
import unnamed.NavigationHelpersKt;
import unnamed.StringAndLayoutUtils;

public final class UnbindingVKIDDataUI {
    public final Map actionParams;
    public final int actionId;
    public final String buttonConfirm;
    public final String buttonReject;
    public final Map markData;
    public final SpannableString subInfo;
    public final String title;

    public UnbindingVKIDDataUI(String title, SpannableString subInfo, Map<String, ? extends Object> markData, int actionId, Map<String, ? extends Object> actionParams, String buttonConfirm, String buttonReject) {
        // Each getClass call throws NullPointerException for a null argument, so every reference
        // field is non-null after construction; actionId is a plain int.
        title.getClass();
        subInfo.getClass();
        markData.getClass();
        actionParams.getClass();
        buttonConfirm.getClass();
        buttonReject.getClass();
        this.title = title;
        this.subInfo = subInfo;
        this.markData = markData;
        this.actionId = actionId;
        this.actionParams = actionParams;
        this.buttonConfirm = buttonConfirm;
        this.buttonReject = buttonReject;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnbindingVKIDDataUI)) {
            return false;
        }
        UnbindingVKIDDataUI unbindingVKIDDataUI = (UnbindingVKIDDataUI) obj;
        // Any single differing field makes the objects unequal; the maps use Map.equals, which
        // compares mappings regardless of entry order.
        if (!this.title.equals(unbindingVKIDDataUI.title) || !this.subInfo.equals(unbindingVKIDDataUI.subInfo) || !this.markData.equals(unbindingVKIDDataUI.markData) || this.actionId != unbindingVKIDDataUI.actionId || !this.actionParams.equals(unbindingVKIDDataUI.actionParams) || !this.buttonConfirm.equals(unbindingVKIDDataUI.buttonConfirm) || !this.buttonReject.equals(unbindingVKIDDataUI.buttonReject)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines title, subInfo, markData, actionId, actionParams and buttonConfirm through the
        // helpers with multiplier 31, then adds buttonReject's hash last.
        return this.buttonReject.hashCode() + NavigationHelpersKt.hashString(ActionExecutor.combineHash(this.actionParams, (ActionExecutor.combineHash(this.markData, (this.subInfo.hashCode() + (this.title.hashCode() * 31)) * 31, 31) + this.actionId) * 31, 31), 31, this.buttonConfirm);
    }

    public final String toString() {
        String buttonReject = this.buttonReject;
        StringBuilder builder = new StringBuilder("UnbindingVKIDDataUI(title=");
        builder.append(this.title);
        builder.append(", subInfo=");
        // The cast selects append(Object), which writes the spannable's toString text.
        builder.append((Object) this.subInfo);
        builder.append(", markData=");
        builder.append(this.markData);
        builder.append(", actionId=");
        builder.append(this.actionId);
        builder.append(", actionParams=");
        builder.append(this.actionParams);
        builder.append(", buttonConfirm=");
        builder.append(this.buttonConfirm);
        builder.append(", buttonReject=");
        // Appends buttonReject and a closing parenthesis and returns the finished string.
        return StringAndLayoutUtils.appendAndBuild(builder, buttonReject, ")");
    }
}
