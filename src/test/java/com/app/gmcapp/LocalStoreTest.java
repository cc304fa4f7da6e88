/*
 * Round-trips family members through the Room DAO. Two inserted rows come back with their fields,
 * with an unset column as null and with distinct ids. Then one row is updated and the other
 * deleted, leaving only the changed row. Each group of DAO calls runs as a single onDb job.
 */
package com.app.gmcapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.gmcapp.model.responsemodel.FamilyMemberDetails;

import org.junit.Test;

import java.util.List;

public class LocalStoreTest extends AppTest {

    @Test
    public void membersAreInsertedUpdatedAndDeleted() throws Exception {
        FamilyMemberDetails asha = new FamilyMemberDetails();
        asha.setStrName("Asha");
        asha.setStrZone("West Zone");
        asha.setTotalFamilyMember("4");
        asha.setPregnancyMonth("5");
        FamilyMemberDetails kiran = new FamilyMemberDetails();
        kiran.setStrName("Kiran");
        List<FamilyMemberDetails> rows = onDb(() -> {
            dao().insert(asha);
            dao().insert(kiran);
            return dao().getAll();
        });
        assertEquals(2, rows.size());
        // The index checks assume getAll returns rows in insertion order.
        FamilyMemberDetails stored = rows.get(0);
        assertEquals("Asha", stored.getStrName());
        assertEquals("West Zone", stored.getStrZone());
        assertEquals("4", stored.getTotalFamilyMember());
        assertEquals("5", stored.getPregnancyMonth());
        assertNull(stored.getAsthma());
        // The database assigns ids on insert; the test only needs them to differ.
        assertTrue(stored.getId() != rows.get(1).getId());

        // Changes the returned copy, and update finds the stored row by its id.
        stored.setStrAge("31");
        // Copied to a local so the lambda captures an effectively final value that carries the
        // generated id delete needs.
        FamilyMemberDetails kiranRow = rows.get(1);
        rows = onDb(() -> {
            dao().update(stored);
            dao().delete(kiranRow);
            return dao().getAll();
        });
        assertEquals(1, rows.size());
        assertEquals("31", rows.get(0).getStrAge());
        assertEquals("Asha", rows.get(0).getStrName());
    }
}
