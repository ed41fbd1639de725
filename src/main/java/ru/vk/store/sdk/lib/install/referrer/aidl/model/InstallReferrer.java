package ru.vk.store.sdk.lib.install.referrer.aidl.model;

import java.util.Objects;

/**
 * Представляет информацию по реферреру.
 */
public final class InstallReferrer {

    private final String packageName;

    private final String referrerId;

    /**
     * The Long fields are boxed and may be null; equals and hashCode treat null as an ordinary
     * value.
     */
    private final Long receivedTimestamp;

    private final Long installAppTimestamp;

    private final Long versionCode;

    /**
     * Инициализирует класс.
     *
     * @param packageName        Идентификатор приложения, для которого установлен
     *                           реферрер.
     * @param referrerId         Идентификатор реферрера.
     * @param receivedTimestamp  Время получения реферального кода.
     * @param installAppTimestamp Время установки приложения.
     * @param versionCode        Код версии.
     */
    public InstallReferrer(final String packageName, final String referrerId,
            final Long receivedTimestamp, final Long installAppTimestamp, final Long versionCode) {
        // Values are stored as given, with no null checks or validation.
        this.packageName = packageName;
        this.referrerId = referrerId;
        this.receivedTimestamp = receivedTimestamp;
        this.installAppTimestamp = installAppTimestamp;
        this.versionCode = versionCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof makes a null argument unequal. The class is final, so no subclass can break
        // symmetry.
        if (!(o instanceof InstallReferrer)) {
            return false;
        }
        final InstallReferrer that = (InstallReferrer) o;
        // Compares all five fields with null-safe Objects.equals, so two instances whose fields
        // are all null are equal.
        return Objects.equals(getPackageName(), that.getPackageName()) &&
                Objects.equals(getReferrerId(), that.getReferrerId()) &&
                Objects.equals(getReceivedTimestamp(), that.getReceivedTimestamp()) &&
                Objects.equals(getInstallAppTimestamp(), that.getInstallAppTimestamp()) &&
                Objects.equals(getVersionCode(), that.getVersionCode());
    }

    /**
     * Возвращает время установки приложения.
     *
     * @return Время установки приложения.
     */
    public Long getInstallAppTimestamp() {
        return installAppTimestamp;
    }

    /**
     * Возвращает идентификатор приложения, для которого установлен реферрер.
     *
     * @return Идентификатор приложения, для которого установлен реферрер.
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * Возвращает время получения реферального кода.
     *
     * @return Время получения реферального кода.
     */
    public Long getReceivedTimestamp() {
        return receivedTimestamp;
    }

    /**
     * Возвращает идентификатор реферрера.
     *
     * @return Идентификатор реферрера.
     */
    public String getReferrerId() {
        return referrerId;
    }

    /**
     * Возвращает код версии.
     *
     * @return Код версии.
     */
    public Long getVersionCode() {
        return versionCode;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so equal instances get equal hashes. Keep both
        // lists in step when adding a field.
        return Objects.hash(getPackageName(), getReferrerId(),
                getReceivedTimestamp(), getInstallAppTimestamp(), getVersionCode());
    }
}
