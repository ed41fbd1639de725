/*
 * Keeps two copies of a shop profile for an edit screen: the profile loaded from the server and an
 * editable copy that the newX setters change. loadProfileForEdit must succeed before any other
 * call. Most methods dereference both states with !! and throw a NullPointerException before that,
 * while the setters silently do nothing. The check methods compare the two copies, and save sends
 * only the fields that differ. The city, region and subway lookups read the parent location chosen
 * in the edited copy.
 */
package ru.zentevia.fragment.profile.model

import io.reactivex.Observable
import ru.zentevia.server.BooleanDataResponse
import ru.zentevia.server.entities.authorize.passrecover.EntityRecoverPassData
import ru.zentevia.server.getLmService
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.consume

class ProfileEditingModel {
    /**
     * Profile as last loaded from the server; changes are measured against it.
     */
    private var propertiesState: ProfileProperties? = null
    /**
     * Copy under edit, rebuilt from the loaded profile on each successful load.
     */
    private var newPropertiesState: ProfileProperties? = null

    val email: String
        get() = propertiesState!!.email

    fun changeShopAddress() = getLmService().changeShopAddress()

    fun recoveryPassword(): Observable<Response<EntityRecoverPassData>> {
        // Uses the loaded email, not one typed into the edited copy.
        return getLmService().recoveryPassword(propertiesState!!.email)
    }

    fun chooseCity(): Observable<Response<LocationResponse>> {
        // Throws if no region was chosen in the edited copy; chooseRegion and chooseSubway need a
        // country or a city in the same way.
        return getLmService().chooseCity(newPropertiesState!!.region!!.id)
    }

    fun chooseRegion(): Observable<Response<LocationResponse>> {
        return getLmService().chooseRegion(newPropertiesState!!.country!!.id)
    }

    fun chooseCountry() = getLmService().chooseCountry()

    fun chooseSubway() = getLmService().chooseSubway(newPropertiesState!!.city!!.id)

    fun chooseCreativities(
            onSuccess: (available: List<Creativity>, selected: List<Creativity>) -> Unit,
            onError: () -> Unit
    ) {

        getLmService().kindsOfCreativity()
                .consume(onSuccess = { (data): CreativitiesResponse, _ ->
                    onSuccess(data, newPropertiesState!!.creativities)
                },
                        onError = { _ -> onError() })

    }

    fun loadProfileForEdit(onSuccess: (ProfileProperties) -> Unit, onError: () -> Unit) {
        getLmService().loadProfileForEdit()
                .consume(onSuccess = { (profileProperties), _ ->

                    propertiesState = profileProperties!!

                    // keep the previously entered email if it differs from the loaded one
                    val tmp = newPropertiesState?.email?.trim().orEmpty()
                    newPropertiesState = propertiesState!!.copy()
                    propertiesState?.apply {
                        if (tmp.isNotEmpty() && email.trim().toLowerCase() != tmp.trim().toLowerCase()) {
                            newPropertiesState?.apply {
                                email = tmp
                            }
                        }
                    }

                    onSuccess(profileProperties)
                },
                        onError = { _ -> onError() })
    }


    /**
     * Returns true if email was changed and new email isn`t empty
     */
    fun isEmailChanged(): Boolean {
        return (newPropertiesState!!.email.trim().isNotEmpty()) && (newPropertiesState!!.email != propertiesState!!.email)
    }

    /**
     * return true if newEmail is correct (empty or valid).
     * @see [StringUtils.isEmailCorrect]
     *
     */
    fun checkNewEmail(): Boolean {
        // An empty new email is accepted; only a non-empty one is validated.
        return if (newPropertiesState!!.email.isNotEmpty()) StringUtils.isEmailCorrect(newPropertiesState!!.email) else true
    }

    /**
     * if start email was empty and new email isn`t
     */
    fun isEmailAdded(): Boolean {
        return (newPropertiesState!!.email.trim().isNotEmpty()) && propertiesState!!.email.isEmpty()
    }

    /**
     *check name
     */
    fun isNewNameEmpty(): Boolean {
        return newPropertiesState!!.shopName.trim().isEmpty()
    }

    fun hasRegion(): Boolean {
        // The elvis binds before >=, so a missing region gives -1 and false. Ids are compared as
        // strings, so "0" and "12" pass while "" fails.
        return newPropertiesState!!.region?.id?.compareTo("0") ?: -1 >= 0
    }

    fun hasCity(): Boolean {
        return newPropertiesState!!.city?.id?.compareTo("0") ?: -1 >= 0
    }

    /**
     * set new email on server
     */
    fun addEmail(): Observable<Response<BooleanDataResponse>> {
        return getLmService().setEmail(newPropertiesState!!.email)
    }

    /**
     * send profile on edit
     */
    fun save(password: String): Observable<Response<ProfileEditingSaveResponse>> {
        // Throws here if no profile was loaded.
        val ps = propertiesState!!
        val nps = newPropertiesState!!

        val params: MutableMap<String, String> = mutableMapOf()
        if (nps.shopName != ps.shopName) {
            params["name"] = nps.shopName
        }

        if (nps.status != ps.status) {
            params["status"] = nps.status
        }

        // A changed, non-null country is sent only if its id sorts after "0" as a string, so "0"
        // or "" is left out even when changed.
        if (nps.country?.id != ps.country?.id && nps.country != null) {
            if (nps.country!!.id.compareTo("0") > 0) {
                params["country_id"] = nps.country!!.id.toString()
            }
        }

        if (nps.region?.id != ps.region?.id && nps.region != null) {
            if (nps.region!!.id.compareTo("0") > 0) {
                params["region_id"] = nps.region!!.id.toString()
            }
        }

        if (nps.city?.id != ps.city?.id && nps.city != null) {
            if (nps.city!!.id.compareTo("0") > 0) {
                params["city_id"] = nps.city!!.id
            }
        }

        if (nps.subway?.id != (ps.subway?.id ?: null) && nps.subway != null) {
            if (nps.subway!!.id.compareTo("0") > 0) {
                params["metro_id"] = nps.subway!!.id.toString()
            }
        }

        if (nps.about != ps.about) {
            params["about"] = nps.about
        }

        // The email is sent only together with a non-empty password; otherwise the edited email is
        // left out of the request.
        if (nps.email.trim().isNotEmpty() && nps.email != ps.email && password.isNotEmpty()) {
            params["email"] = nps.email
            params["password"] = password
        }

        // Equal-size lists are compared id by id in order, so the same ids in another order count
        // as a change. Two empty lists do not, which also keeps reduce away from an empty list.
        val isCreativitiesChanged = if (nps.creativities.size == ps.creativities.size) {
            if (nps.creativities.isNotEmpty()) {
                nps.creativities.mapIndexed { i, creative ->
                    creative.id == ps.creativities[i].id
                }.reduce { a, b -> a && b }.not()
            } else false
        } else true


        if (isCreativitiesChanged) {
            // For ids 3 and 7 this yields "[3,7]".
            params["creative_types"] = nps.creativities.map { it.id }
                    .joinToString(prefix = "[", separator = ",", postfix = "]")
        }

        // The map may be empty when nothing changed, and it is still sent.
        return getLmService().saveProfile(params)
    }

    fun newCity(id: String, label: String) {
        // Like the other setters, does nothing before a profile has been loaded.
        this.newPropertiesState?.city = Location(id, label)
    }

    fun newName(text: String) {
        this.newPropertiesState?.shopName = text
    }

    fun newCountry(id: String, label: String) {
        this.newPropertiesState?.country = Location(id, label)
    }

    fun newRegion(id: String, label: String) {
        this.newPropertiesState?.region = Location(id, label)
    }

    fun newStatus(text: String) {
        this.newPropertiesState?.status = text
    }

    fun newAbout(text: String) {
        this.newPropertiesState?.about = text
    }

    fun newSubway(id: String, label: String) {
        this.newPropertiesState?.subway = Location(id, label)
    }

    fun newCreativities(newList: List<Creativity>) {
        // Stores a new list, so later changes to the caller's list do not reach the edited state.
        this.newPropertiesState?.creativities = newList.toList()
    }

    fun newEmail(email: String) {
        this.newPropertiesState?.email = email
    }

    fun newAddressShop(addressShop: String){
        this.newPropertiesState?.addressShop = addressShop
    }
}
