/*
 * Maps one argument to a result chosen by the variant fixed at construction. Some variants only
 * cast the argument and return Unit. Others turn on ignoreUnknownKeys for a JsonBuilder. The rest
 * turn bytes, strings, map entries, dex method queries or type references into strings, such as
 * URL-safe Base64 text, two-digit hex or colon-joined cache keys. The instance holds nothing but
 * the variant, so one object can serve any number of calls.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

import com.jalleria.hyperlyricsenhanced.online.utils.NeCryptoUtils;
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery;
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexTypeReference;
import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexTypeSource;

import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import kotlinx.serialization.json.JsonBuilder;

/**
 * One function type that dispatches on variant. Each case casts its argument to a fixed type, and
 * a wrong type throws ClassCastException.
 */
// The variants that compile; the others are still in src/pending/java/unnamed/ArgMapper.java.
public final class ArgMapper implements Function1 {
    /**
     * Set once in the constructor. A value with no case below, such as 0 or 2, falls to the
     * default branch, which needs a String argument.
     */
    public final int variant;

    public ArgMapper(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // Used in place of a null input string in variant 20 and in place of a null reference in
        // variant 22.
        String empty = "";
        // Only variant 22 assigns this, and it stays null when that entry's value is null.
        String reference = null;
        switch (variant) {
            case 1:
                {
                    JsonBuilder builder = (JsonBuilder) obj;
                    // getClass() throws NullPointerException on a null builder before the setter
                    // runs.
                    builder.getClass();
                    // Lets decoding skip JSON keys that the target type does not declare.
                    builder.setIgnoreUnknownKeys(true);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // A null argument passes the cast, and Unit is returned whatever the Offset
                    // holds.
                    Offset event = (Offset) obj;
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Offset event = (Offset) obj;
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // A plain cast with no unboxing, so null is accepted here.
                    Long value = (Long) obj;
                    return Unit.INSTANCE;
                }
            // Unlike variant 5, unboxing with longValue() makes a null argument throw
            // NullPointerException.
            case 6:
                {
                    ((Long) obj).longValue();
                    return Unit.INSTANCE;
                }
            case 8:
                return NeCryptoUtils.convertByte((Byte) obj);
            // Behaves the same as variant 6.
            case 15:
                {
                    ((Long) obj).longValue();
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    String input = (String) obj;
                    // A null string is encoded as empty text, which gives an empty result.
                    String text = input != null ? input : empty;
                    // The URL-safe alphabet uses - and _ in place of + and /, and padding is
                    // dropped, so "ab" gives "YWI" rather than "YWI=".
                    Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
                    byte[] bytes = text.getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    String encoded = encoder.encodeToString(bytes);
                    encoded.getClass();
                    return encoded;
                }
            case 21:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    // A non-String key fails the cast, and a null key throws at getBytes.
                    String key = (String) entry.getKey();
                    Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
                    byte[] bytes = key.getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    String encoded = encoder.encodeToString(bytes);
                    encoded.getClass();
                    // The value is appended by string concatenation, so a null value prints as
                    // null. For example, key "ab" with value 7 gives "YWI:7".
                    return encoded + ":" + entry.getValue();
                }
            case 22:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    // The key must be a Number, and a null key throws NullPointerException on
                    // intValue().
                    int intValue = ((Number) entry.getKey()).intValue();
                    OfficialProviderDexTypeReference value = (OfficialProviderDexTypeReference) entry.getValue();
                    if (value != null) {
                        String queryCacheKey = value.getQueryCacheKey();
                        OfficialProviderDexTypeSource source = value.getSource();
                        int parameterIndex = value.getParameterIndex();
                        reference = queryCacheKey + ":" + source + ":" + parameterIndex;
                    }
                    // For example, key 3 with a null value gives "3:". With a value present, the
                    // text is the key, cache key, source and parameter index joined by colons.
                    return intValue + ":" + (reference != null ? reference : empty);
                }
            case 23:
                {
                    OfficialProviderDexTypeReference typeReference = (OfficialProviderDexTypeReference) obj;
                    // Uses the same layout as the reference part of variant 22, but a null
                    // argument throws here instead of yielding empty text.
                    typeReference.getClass();
                    String queryCacheKey = typeReference.getQueryCacheKey();
                    OfficialProviderDexTypeSource source = typeReference.getSource();
                    int parameterIndex = typeReference.getParameterIndex();
                    return queryCacheKey + ":" + source + ":" + parameterIndex;
                }
            case 24:
                {
                    Object[] args = new Object[1];
                    Byte b = (Byte) obj;
                    args[0] = b;
                    // Unboxing throws NullPointerException on a null byte before any formatting.
                    b.byteValue();
                    // The formatter treats a negative Byte as unsigned, so -1 gives "ff" and 10
                    // gives "0a".
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
            case 25:
                {
                    OfficialProviderDexMethodQuery query = (OfficialProviderDexMethodQuery) obj;
                    query.getClass();
                    // Variants 25, 26 and 27 behave the same: each returns the query's cache key,
                    // and a null query throws at getClass().
                    return query.getCacheKey();
                }
            case 26:
                {
                    OfficialProviderDexMethodQuery query = (OfficialProviderDexMethodQuery) obj;
                    query.getClass();
                    return query.getCacheKey();
                }
            case 27:
                {
                    OfficialProviderDexMethodQuery query = (OfficialProviderDexMethodQuery) obj;
                    query.getClass();
                    return query.getCacheKey();
                }
            case 28:
                {
                    JsonBuilder builder = (JsonBuilder) obj;
                    builder.getClass();
                    // Behaves the same as variant 1.
                    builder.setIgnoreUnknownKeys(true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String path = (String) obj;
                    path.getClass();
                    return path.concat("/*");
                }
        }
    }
}
