/*
 * Reads every public field of RequestType by reflection and fails on the first value already seen.
 */
package com.ixnovik.iservices.networkManager;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RequestTypeTest {

    /** ParseJson and ResponseHandler branch on these keys alone, so each must be unique. */
    @Test
    public void everyRequestKeyIsUnique() throws Exception {
        Set<Object> seen = new HashSet<>();
        for (Field field : RequestType.class.getFields()) {
            // Set.add returns false on a repeat, and get(null) only works here because the fields
            // are static.
            assertTrue("duplicate key " + field.getName(), seen.add(field.get(null)));
        }
    }
}
