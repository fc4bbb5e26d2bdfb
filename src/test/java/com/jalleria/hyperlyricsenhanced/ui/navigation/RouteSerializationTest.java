/*
 * Round-trips a list of routes through kotlinx.serialization's default Json, using a list
 * serializer built from Route's serializer. The list covers object routes, a route with a flag,
 * one with nullable and list fields, and one with a tag. Each route is written as an object whose
 * type field holds the class's name. A missing required field is refused, and a missing defaulted
 * field decodes to its default.
 */
package com.jalleria.hyperlyricsenhanced.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The back stack is saved as a JSON list through Route.serializer(). */
public class RouteSerializationTest {
    /**
     * One list serializer is used both to encode and to decode.
     */
    private final KSerializer<List<Route>> stack = BuiltinSerializersKt.ListSerializer(Route.Companion.serializer());

    @Test
    public void backStackSurvivesSaveAndRestore() {
        List<Route> routes = Arrays.asList(Route.Main.INSTANCE, new Route.Settings(true), Route.HyperIslandSettings.INSTANCE,
                new Route.OnlineLyricCacheGroup("source", "qq", null, Arrays.asList("com.salt.music")),
                new Route.OnlineLyricCacheSongDetail("tag1"));
        String saved = Json.Default.encodeToString(stack, routes);
        // The comparison relies on the decoded routes being equal to the originals by value.
        assertEquals(routes, Json.Default.decodeFromString(stack, saved));
    }

    @Test
    public void routeWithoutItsRequiredElementIsRefused() {
        // OnlineLyricCacheSource given only its type lacks a required property, so decoding throws
        // MissingFieldException.
        String saved = "[{\"type\":\"com.jalleria.hyperlyricsenhanced.ui.navigation.Route.OnlineLyricCacheSource\"}]";
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(stack, saved));
        // An absent optional flag keeps its default.
        assertEquals(Arrays.asList(new Route.Settings(false)), Json.Default.decodeFromString(stack,
                "[{\"type\":\"com.jalleria.hyperlyricsenhanced.ui.navigation.Route.Settings\"}]"));
    }
}
