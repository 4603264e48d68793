/*
 * Walks PreferenceStore's pet list through adding pets, selecting one by index and clearing.
 */
package com.quanetia.furmate.AppHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void addedPetsSelectTheLastOneUntilCleared() {
        PreferenceStore store = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        assertNull(store.getPetId());

        // Adding "rex,max" stores both pets and selects the last one.
        store.addPet(store.getPetData(), "rex,max");
        assertEquals("max", store.getPetId());
        // Adding "rex" again leaves "max" selected.
        store.addPet(store.getPetData(), "rex");
        assertEquals("max", store.getSelectedPetId());
        store.setPetIndex(0);
        // The no-argument getInstance returns the store set up above, which now points at index 0.
        assertEquals("rex", PreferenceStore.getInstance().getPetId());

        store.clear();
        // clear resets the index to -1 and empties the pet data.
        assertEquals(-1, store.getPetIndex());
        assertEquals(0, store.getPetData().size());
    }
}
