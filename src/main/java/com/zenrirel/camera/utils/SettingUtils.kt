package com.zenrirel.camera.utils

/**
 * The user's consent to the agreement and privacy terms, kept in LocalStorage.
 */
object SettingUtils {
    private const val KEY_AGREEMENT_AND_PRIVACY = "agreement_and_privacy"

    fun hasAgreementAndPrivacy(): Boolean {
        return LocalStorage.loadString(KEY_AGREEMENT_AND_PRIVACY) == "1"
    }

    fun checkShowAgreementAndPrivacy(): Boolean {
        return !hasAgreementAndPrivacy()
    }

    fun agreePrivacy() {
        LocalStorage.save(KEY_AGREEMENT_AND_PRIVACY, "1")
    }
}
