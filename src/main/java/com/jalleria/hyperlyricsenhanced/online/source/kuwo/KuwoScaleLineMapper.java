/*
 * Adapts the parser's scaleLine to a one-argument function, so each String line is rescaled with
 * the Scale held in the scale field.
 */
package com.jalleria.hyperlyricsenhanced.online.source.kuwo;

import kotlin.jvm.functions.Function1;

public final class KuwoScaleLineMapper implements Function1 {
    public KuwoLyricsParser.Scale scale;

    @Override
    public Object invoke(Object line) {
        return KuwoLyricsParser.scaleLine(scale, (String) line);
    }
}
