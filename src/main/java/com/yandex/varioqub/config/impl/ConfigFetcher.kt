/*
 * Keeps two config maps, fetched and activated, along with the flag groups and fetch state stored
 * in preferences. loadState restores all of them once. Every params change reruns onParamsChanged,
 * which picks the matching variant of each local flag. It writes that value into whichever map is
 * live, and when the configs are activated it also pushes a copy to the resource cache and saves
 * it. updateResources swaps in the resources from a server response. Until loadState runs, flags
 * is empty, so onParamsChanged writes nothing.
 */
package com.yandex.varioqub.config.impl

import com.yandex.varioqub.config.model.ConfigValue
import com.yandex.varioqub.config.model.VarioqubResource
import com.yandex.varioqub.protobuf.nano.MessageNano
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Core configuration fetcher and manager for Varioqub.
 * 
 * Keeps the fetched and the activated config values, the experiments data
 * and the locally stored feature flags.
 * 
 * Key features:
 * - Runtime params changes automatically recalculate fetched/activated configs
 * - Resources stored separately from config values
 * - Persistence via [ConfigStorage]
 */
internal class ConfigFetcher(
    private val fetchSettings: FetchSettings,
    private val minFetchIntervalMs: Long,
    private val configStorage: ResourceCache,
    private val analytics: Analytics,
    private val experimentStore: ExperimentStore,
    private val preferences: ConfigStorage,
    private val logger: Logger,
    private val configParser: ConfigParser,
    private val paramsHolder: ParamsHolder,
) {
    init {
        // The listener is added in the constructor, so the holder reaches this instance on every
        // params change that is dispatched after it is built.
        paramsHolder.addListener { onParamsChanged() }
    }

    private val logTag = "[ConfigFetcher]"

    private var fetchedConfigs: HashMap<String, ConfigValue> = HashMap()
    private var activatedConfigs: HashMap<String, ConfigValue> = HashMap()
    var identifier: String = ""
    private var lastFetchedTimeMs: Long = 0L
    private var lastSuccessfulFetchTimeMs: Long = 0L
    private var experimentsData: String = ""
    private var pendingData: String = ""
    private var shouldNotifyAdapter: Boolean = false
    private var isActivated: Boolean = false
    /**
     * An atomic flag means that concurrent callers of loadState still restore the state only once.
     */
    private val initialized = AtomicBoolean(false)
    private var fetchHelper = FetchHelper()
    private var flags: Array<FlagGroup> = emptyArray()

    /**
     * Loads persisted state from preferences.
     */
    fun loadState() {
        // Only the first call switches the flag from false to true and loads. Every later call
        // does nothing, even if the first one threw.
        if (initialized.compareAndSet(false, true)) {
            lastFetchedTimeMs = preferences.sharedPreferences()
                .getLong("last_fetched_time_ms_key", 0L)
            lastSuccessfulFetchTimeMs = preferences.sharedPreferences()
                .getLong("last_successful_fetched_time_ms_key", 0L)
            experimentsData = preferences.sharedPreferences()
                .getString("experiments", "") ?: ""
            identifier = preferences.sharedPreferences()
                .getString("identifier", "") ?: ""
            val fetchedJson = preferences.sharedPreferences()
                .getString("fetched_config_key", "")
            // Stored as a JSON object of JSON-encoded config values
            val fetched: Map<String, ConfigValue> = if (!fetchedJson.isNullOrEmpty()) {
                // Malformed stored text makes JSONObject throw JSONException, which is not caught
                // here and leaves loadState.
                val json = JSONObject(fetchedJson)
                val result = HashMap<String, ConfigValue>()
                for (key in json.keys()) {
                    // Each entry holds a second JSON string. For example,
                    // "{\"value\":\"on\",\"sourceType\":2,\"testId\":5}" becomes ConfigValue("on",
                    // 2, 5), and an empty string skips that key.
                    val valueJson = json.getString(key)
                    val value = if (!valueJson.isNullOrEmpty()) {
                        val valueObject = JSONObject(valueJson)
                        ConfigValue(
                            valueObject.getString("value"),
                            valueObject.getInt("sourceType"),
                            valueObject.getLong("testId")
                        )
                    } else {
                        null
                    }
                    if (value != null) result[key] = value
                }
                result
            } else {
                emptyMap()
            }
            fetchedConfigs = HashMap(fetched)
            activatedConfigs = HashMap(preferences.loadActivated())
            shouldNotifyAdapter = preferences.sharedPreferences()
                .getBoolean("should_notify_adapter", false)
            val storedFlags = preferences.sharedPreferences().getString("flags", null)
            flags = if (!storedFlags.isNullOrEmpty()) {
                try {
                    // The stored string is turned into bytes and merged into a FlagGroupList. Any
                    // failure is logged and gives an empty flag array, so the rest of the state
                    // still loads.
                    val bytes = BytesCodec.decode(storedFlags)
                    val message = FlagGroupList()
                    MessageNano.mergeFrom(message, bytes)
                    message.groups
                } catch (e: Throwable) {
                    preferences.logger.error("[PreferenceManager]", "Get flags failed", e)
                    emptyArray()
                }
            } else {
                emptyArray()
            }
            isActivated = preferences.sharedPreferences()
                .getBoolean("is_activated", false)
        }
    }

    /**
     * Called when params change; updates fetched/activated configs
     * based on local flags that match current conditions.
     * A variant applies if all of its conditions match current params.
     * If no variant with conditions matches, uses default (no-condition) variants.
     * The last applicable variant of each flag becomes its config value.
     * When isActivated is true, the activated configs are updated and stored.
     */
    fun onParamsChanged() {
        val params = paramsHolder.params
        // A variant is kept only if it has conditions and every one of them passes. Conditions
        // keyed "runtime_features" test the runtime features, "deeplink" ones test the deeplink
        // params, and any other key passes. A non-null but empty set of conditions always passes.
        // For example, variants A (regex ^beta$ on "tier") and B (no conditions) give [A] when
        // tier=beta and, by the fallback, [B] when tier=free.
        val flagVariants = flags.mapNotNull { flag ->
            val matchedVariants = flag.variants.filter { variant ->
                variant.conditions != null && variant.conditions!!.entries.all { condition ->
                    when (condition.key) {
                        "runtime_features" -> ConditionMatcher.matches(
                            condition, params.runtimeFeatures
                        )
                        "deeplink" -> ConditionMatcher.matches(
                            condition, params.deeplinkParams
                        )
                        else -> true
                    }
                }
            }.ifEmpty { flag.variants.filter { it.conditions == null } }

            // A flag with no matching variant and no unconditioned variant is dropped and leaves
            // its existing config entry untouched.
            if (matchedVariants.isEmpty()) null
            else FlagGroup().apply {
                name = flag.name
                variants = matchedVariants.toTypedArray()
            }
        }

        // configs is the live map itself and not a copy, so the writes below change
        // activatedConfigs or fetchedConfigs in place.
        val configs = if (isActivated) activatedConfigs else fetchedConfigs

        // When several variants survive, the last one wins. Every flag-derived value is stored
        // with source type 2, and isNullValue turns it into a null value.
        flagVariants.forEach { group ->
            val variant = group.variants.last()
            configs[group.name] = ConfigValue(
                if (variant.isNullValue) null else variant.value,
                2,
                variant.testId
            )
        }

        if (isActivated) {
            // The map is copied before it is handed to the resource cache and saved, so later
            // in-place edits of activatedConfigs do not reach that copy.
            val newMap = HashMap(configs)
            configStorage.loadResources()
            configStorage.defaults = newMap
            configStorage.store.save(newMap)
        } else {
            fetchedConfigs = configs
        }
    }

    /**
     * Updates resources from server response.
     */
    @Throws(JSONException::class)
    fun updateResources(resources: Array<ResourceMessage>?) {
        // If two resources share an id, the later one replaces the earlier. A null or empty array
        // leaves the cached resources unchanged.
        val newResources = resources?.associate { resource ->
            resource.id to VarioqubResource(resource.value, resource.type)
        }
        if (newResources != null && newResources.isNotEmpty()) {
            configStorage.loadResources()
            configStorage.resources = newResources
            configStorage.store.save(newResources)
        }
    }

}
