/*
 * Turns resource types into flat objects holding a key and a title, singly or as a list built from
 * an array; a null argument is rejected with a NullPointerException.
 */
package cz.privenex.biblioscope.rest.to;

import static com.google.common.base.Preconditions.checkNotNull;

import cz.privenex.biblioscope.data.ResourceType;

import java.util.ArrayList;
import java.util.List;

/**
 * TO class for {@link ResourceType}
 */
public class ResourceTypeTo {

    public final String key;
    public final String title;

    public ResourceTypeTo(ResourceType resourceType) {
        checkNotNull(resourceType, "Resource type cannot be null");

        this.key = resourceType.toString();
        this.title = resourceType.getTitle();
    }

    /**
     * The list follows array order with one entry per element; an empty array yields an empty
     * list.
     */
    public static List<ResourceTypeTo> convert(ResourceType[] types) {
        checkNotNull(types, "Types cannot be null");

        List<ResourceTypeTo> result = new ArrayList<ResourceTypeTo>();
        for (ResourceType type : types) {
            result.add(new ResourceTypeTo(type));
        }

        return result;
    }
}
