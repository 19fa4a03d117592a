package com.minolio.shared.golf.inline;

import kotlin.jvm.functions.Function1;

public final class ImageKitAssetIdSerializer extends DataClassIntSerializer {
    /**
     * Shared instance. The factory casts the decoded value to String; a value of any other type
     * throws ClassCastException.
     */
    public static final ImageKitAssetIdSerializer INSTANCE = new ImageKitAssetIdSerializer(2, "ImageKitAssetId",
            value -> new ImageKitAssetId((String) value));

    public ImageKitAssetIdSerializer(int valueType, String serialName, Function1 factory) {
        super(valueType, serialName, factory);
    }
}
