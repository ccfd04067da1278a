// Stand-in for authlib's profile properties: values by name.
package com.mojang.authlib.properties;

import java.util.HashMap;

/**
 * One string per name, unlike authlib's multimap of Property values.
 */
public class PropertyMap extends HashMap<String, String> {
}
