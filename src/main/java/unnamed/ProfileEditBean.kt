package unnamed

/**
 * A Retrofit service that core/di/api/ProvideApi.kt registers; no code of the program calls a member of it, so it
 * declares none.
 */
interface ProfileEditBean
