package com.fenrofen.vpn.domain.repository;

/**
 * Members here are declared only; implementations decide how each value is stored and read back.
 * Declared in Java, so Kotlin callers may use each value as a property or through its
 * get/set/is method.
 */
public interface PreferenceRepository {

    void setLoggedInUser(String userId, String email);
    String getUserId();
    String getLoggedInEmail();

    boolean isLoggedIn();
    void setLoggedIn(boolean isLoggedIn);

    boolean isBestServerSelected();
    void setBestServerSelected(boolean selected);

    boolean isAutoConnectEnabled();
    void setAutoConnectEnabled(boolean enabled);

    boolean getSelectedCountry();
    void setSelectedCountry(boolean setSelectedCountry);

    String getLastSelectedServerIPAddress();
    void setLastSelectedServerIPAddress(String serverIPAddress);

    boolean isProVersion();
    void setProVersion(boolean isProVersion);

    String getCurrentLanguage();
    void setCurrentLanguage(String language);

    String getCurrentLanguageCode();
    void setCurrentLanguageCode(String language);

    String getUsername();
    void setUsername(String username);

    String getPassword();
    void setPassword(String password);

    String getExpireDate();
    void setExpireDate(String expireDate);
}
