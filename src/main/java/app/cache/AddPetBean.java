/*
 * Keeps the add-pet draft in the one static slot that Article declares, so both getInstance
 * methods give back the same object; this subclass only adds a typed reader for the category
 * field.
 */
package app.cache;

import app.pet.records.PetType;

/**
 * The draft pet of the add-pet wizard. It is the shared Article instance itself, so the steps that
 * write through Article.getInstance() and those that write through AddPetBean.getInstance() fill
 * the same draft.
 */
public class AddPetBean extends Article {

    public static AddPetBean getInstance() {
        // A plain Article put there through Article.setInstance fails this test and is replaced by
        // a fresh, empty draft, as null is; an AddPetBean already in the slot is returned
        // unchanged.
        if (!(instance instanceof AddPetBean)) {
            instance = new AddPetBean();
        }
        return (AddPetBean) instance;
    }

    public static void setInstance(AddPetBean bean) {
        instance = bean;
    }

    /**
     * The pet type the wizard stored with setCategory.
     */
    public PetType getPetType() {
        return getCategory();
    }
}
