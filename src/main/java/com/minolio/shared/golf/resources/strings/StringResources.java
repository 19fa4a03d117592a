/*
 * Maps a language code to a string set: Companion.getStrings returns the EsStringResources set for
 * "es" and the DefaultStringResources set for "en" or any other code. Each set is built once, on
 * first request, through a Kotlin lazy delegate and then reused. The interface itself declares
 * getAbout and levelXProgress.
 */
package com.minolio.shared.golf.resources.strings;

import com.minolio.shared.golf.inline.ProtocolLevel;

import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources;
import com.minolio.shared.golf.resources.strings.locales.EsStringResources;

import kotlin.Lazy;
import kotlin.LazyKt;

public interface StringResources {

    public abstract String getAbout();

    public abstract String levelXProgress(ProtocolLevel level);

    public static final class Companion {

        public static final Companion $$INSTANCE = new Companion();

        public static final DefaultStringResources getStrings(String locale) {
            // Matching is exact and case-sensitive, so "EN" or "es-MX" falls through to the
            // default set. A null locale throws NullPointerException here.
            if (locale.equals("en"))
                return (DefaultStringResources) defaultStrings$delegate.getValue();
            if (locale.equals("es"))
                return (DefaultStringResources) esStrings$delegate.getValue();
            return (DefaultStringResources) defaultStrings$delegate.getValue();
        }

        public static final Lazy defaultStrings$delegate = LazyKt.lazy(DefaultStringResources::new);

        public static final Lazy esStrings$delegate = LazyKt.lazy(EsStringResources::new);

    }

    /**
     * The strings for a language code, as Companion.getStrings picks them.
     */
    static DefaultStringResources getStrings(String locale) {
        return Companion.getStrings(locale);
    }

    public static final Companion Companion_2 = Companion.$$INSTANCE;

}
