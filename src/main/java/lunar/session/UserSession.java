/*
 * Callers go through getUser to reach the licence or restriction; isAllowed returns a boxed
 * Boolean, so unboxing it needs a null check.
 */
package lunar.session;

import lunar.feature.RestrictedFeature;

/**
 * The signed-in user's session with the client's backend, with the user's licence and restriction.
 */
public interface UserSession {
    User getUser();

    interface User {
        License getLicense();

        Restriction getRestriction();
    }

    interface License {
        Boolean isAllowed();
    }

    interface Restriction {
        RestrictedFeature getFeature();
    }
}
