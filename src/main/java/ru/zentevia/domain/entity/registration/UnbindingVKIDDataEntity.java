/*
 * Immutable value of a title, a sub-info text, two string-keyed maps, an int action id and two
 * button labels, compared by value across all seven fields. Every reference argument is checked
 * for null at construction, so equals, hashCode and toString dereference them without further
 * checks. The hash is built step by step in field order through helper calls, with each step's
 * result feeding the next.
 */
package ru.zentevia.domain.entity.registration;

import java.util.Map;

import unnamed.ActionExecutor;
import unnamed.StringAndLayoutUtils;
import unnamed.TextViewFactory;

public final class UnbindingVKIDDataEntity {
    public final String title;
    public final String subInfo;
    public final Map<String, ? extends Object> markData;
    public final int actionId;
    public final Map<String, ? extends Object> actionParams;
    public final String buttonConfirm;
    public final String buttonReject;

    public UnbindingVKIDDataEntity(String title, String subInfo, Map<String, ? extends Object> markData, int actionId, Map<String, ? extends Object> actionParams, String buttonConfirm, String buttonReject) {
        // actionId is an int and is the only argument without a check; each of the other six
        // throws NullPointerException from getClass() if null.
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

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnbindingVKIDDataEntity) {
                UnbindingVKIDDataEntity unbindingVKIDDataEntity = (UnbindingVKIDDataEntity) obj;
                // Map equality compares entries regardless of iteration order, so markData and
                // actionParams match whenever they hold the same keys and values.
                if (this.title.equals(unbindingVKIDDataEntity.title) && this.subInfo.equals(unbindingVKIDDataEntity.subInfo) && this.markData.equals(unbindingVKIDDataEntity.markData) && this.actionId == unbindingVKIDDataEntity.actionId && this.actionParams.equals(unbindingVKIDDataEntity.actionParams) && this.buttonConfirm.equals(unbindingVKIDDataEntity.buttonConfirm) && this.buttonReject.equals(unbindingVKIDDataEntity.buttonReject)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from title's hash times 31 with subInfo folded in, and every
        // later step takes the previous step's result as its input.
        int hash = TextViewFactory.accumulateHash(this.title.hashCode() * 31, 31, this.subInfo);
        // actionId is added after the markData step, and the sum is multiplied by 31 before
        // actionParams is folded in.
        int withAction = (ActionExecutor.addHashCode(this.markData, hash, 31) + this.actionId) * 31;
        int withConfirm = TextViewFactory.accumulateHash(ActionExecutor.addHashCode(this.actionParams, withAction, 31), 31, this.buttonConfirm);
        // buttonReject's hash is added last without a further multiply by 31.
        return this.buttonReject.hashCode() + withConfirm;
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextViewFactory.startBuilder("UnbindingVKIDDataEntity(title=", this.title, ", subInfo=", this.subInfo, ", markData=");
        builder.append(this.markData);
        builder.append(", actionId=");
        builder.append(this.actionId);
        builder.append(", actionParams=");
        builder.append(this.actionParams);
        builder.append(", buttonConfirm=");
        builder.append(this.buttonConfirm);
        builder.append(", buttonReject=");
        // The closing parenthesis is passed to the helper together with the last field.
        return StringAndLayoutUtils.appendAndBuild(builder, this.buttonReject, ")");
    }
}
