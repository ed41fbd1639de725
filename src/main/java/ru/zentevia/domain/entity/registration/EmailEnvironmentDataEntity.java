/*
 * Immutable value of a title, text, button label, a list of strings named emails and an isResident
 * flag. The constructor rejects a null for every reference field, so equals, hashCode and toString
 * read those fields without null checks, and all three use the same five fields.
 */
package ru.zentevia.domain.entity.registration;

import java.util.List;

import unnamed.ActionExecutor;
import unnamed.TextViewFactory;

public final class EmailEnvironmentDataEntity {
    public final String title;
    public final String text;
    public final String buttonText;
    public final List<String> emails;
    public final boolean isResident;

    public EmailEnvironmentDataEntity(String title, String text, String buttonText, List<String> emails, boolean isResident) {
        // Each getClass() call throws NullPointerException on a null argument, so construction
        // fails before any field is assigned; isResident is a primitive and needs no check.
        title.getClass();
        text.getClass();
        buttonText.getClass();
        emails.getClass();
        this.title = title;
        this.text = text;
        this.buttonText = buttonText;
        this.emails = emails;
        this.isResident = isResident;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmailEnvironmentDataEntity) {
                EmailEnvironmentDataEntity emailEnvironmentDataEntity = (EmailEnvironmentDataEntity) obj;
                // List equality depends on order, so the same addresses in a different order make
                // two instances unequal.
                if (this.title.equals(emailEnvironmentDataEntity.title) && this.text.equals(emailEnvironmentDataEntity.text) && this.buttonText.equals(emailEnvironmentDataEntity.buttonText) && this.emails.equals(emailEnvironmentDataEntity.emails) && this.isResident == emailEnvironmentDataEntity.isResident) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, starting from title's hash times 31; the flag
        // then adds 1231 for true or 1237 for false, the values Boolean.hashCode uses.
        return TextViewFactory.accumulateObjectHash(TextViewFactory.accumulateHash(TextViewFactory.accumulateHash(this.title.hashCode() * 31, 31, this.text), 31, this.buttonText), 31, this.emails) + (this.isResident ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextViewFactory.startBuilder("EmailEnvironmentDataEntity(title=", this.title, ", text=", this.text, ", buttonText=");
        builder.append(this.buttonText);
        builder.append(", emails=");
        builder.append(this.emails);
        builder.append(", isResident=");
        return ActionExecutor.appendBooleanAndFinish(")", builder, this.isResident);
    }
}
