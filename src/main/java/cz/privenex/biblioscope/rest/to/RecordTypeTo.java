/*
 * Turns record types into flat objects holding a key and a label, one by one or as a list built
 * from an array.
 */
package cz.privenex.biblioscope.rest.to;

import static com.google.common.base.Preconditions.checkNotNull;

import cz.privenex.biblioscope.data.RecordType;

import java.util.ArrayList;
import java.util.List;

/**
 * TO class for {@link RecordType}
 */
public class RecordTypeTo {

    public final String key;
    public final String label;

    public RecordTypeTo(RecordType recordType) {
        checkNotNull(recordType, "Record type cannot be null");

        this.key = recordType.toString();
        this.label = recordType.getLabel();
    }

    /**
     * Keeps array order; an empty array gives an empty list, and a null element fails in the
     * constructor's null check with a NullPointerException.
     */
    public static List<RecordTypeTo> convert(RecordType[] types) {
        checkNotNull(types, "Types cannot be null");

        List<RecordTypeTo> result = new ArrayList<RecordTypeTo>();
        for (RecordType type : types) {
            result.add(new RecordTypeTo(type));
        }

        return result;
    }
}
