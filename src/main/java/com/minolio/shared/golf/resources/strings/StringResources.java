package com.minolio.shared.golf.resources.strings;

import com.minolio.shared.golf.inline.ProtocolLevel;

import io.ktor.client.HttpClientConfig$$ExternalSyntheticLambda3;

import kotlin.SynchronizedLazyImpl;
import kotlin.io.ByteStreamsKt;

public interface StringResources {

    public abstract String getAbout();

    public abstract String levelXProgress(ProtocolLevel level);

    public static final class Companion {

        public static final Companion $$INSTANCE = new Companion();

        /**
         * Only the exact, case-sensitive "es" picks the second set. "en", "EN", "es-MX" and any
         * other value get the default set. A null locale throws NullPointerException.
         */
        public static final StringResources getStrings(String locale) {
            if (locale.equals("en"))
                return (StringResources) defaultStrings$delegate.getValue();
            if (locale.equals("es"))
                return (StringResources) esStrings$delegate.getValue();
            return (StringResources) defaultStrings$delegate.getValue();
        }

        /**
         * Built once on the first getValue under a lock, so concurrent callers share one instance.
         */
        public static final SynchronizedLazyImpl defaultStrings$delegate = ByteStreamsKt.lazy(new HttpClientConfig$$ExternalSyntheticLambda3(6));

        public static final SynchronizedLazyImpl esStrings$delegate = ByteStreamsKt.lazy(new HttpClientConfig$$ExternalSyntheticLambda3(7));

    }

    /**
     * Same singleton as Companion.$$INSTANCE.
     */
    public static final Companion Companion_2 = Companion.$$INSTANCE;

}
