/*
 * Immutable pair of a code string and an info entity, compared by value; neither may be null, so
 * equals and hashCode dereference both freely.
 */
package ru.zentevia.domain.entity.registration;

public final class RegistrationEnvironmentDataEntity {

    public final String code;
    public final RegistrationEnvironmentInfoEntity data;

    public RegistrationEnvironmentDataEntity(String code, RegistrationEnvironmentInfoEntity registrationEnvironmentInfoEntity) {
        // getClass() throws NullPointerException for a null argument, so construction fails before
        // either field is assigned.
        code.getClass();
        registrationEnvironmentInfoEntity.getClass();
        this.code = code;
        this.data = registrationEnvironmentInfoEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RegistrationEnvironmentDataEntity) {
                RegistrationEnvironmentDataEntity registrationEnvironmentDataEntity = (RegistrationEnvironmentDataEntity) obj;
                if (this.code.equals(registrationEnvironmentDataEntity.code) && this.data.equals(registrationEnvironmentDataEntity.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same result as 31 * code hash + data hash, covering exactly the two fields equals
        // compares.
        return this.data.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RegistrationEnvironmentDataEntity(code=" + this.code + ", data=" + this.data + ")";
    }
}
