/*
 * Sends goal mutations and queries through Calls and checks that a pet's current goal is the
 * latest one saved. Two goals are saved for p1, the second with burn 350 and water 900, and the
 * current goal must return those values; p2, with nothing saved, reads as null.
 */
package app.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.Calls;
import app.pet.intake.PetDailyLogInput;
import app.pet.intake.PetIdInput;

import org.junit.Test;

/** Daily goals through their operations, as GoalRepository sends them. */
public class GoalOperationsTest {

    /**
     * One Calls per test instance, so saves and reads all go to the same endpoint.
     */
    private final Calls calls = new Calls("https://goal.test");

    @Test
    public void goalIsCreatedAndReadAsTheCurrentOne() {
        save("p1", 300.0, 1200.0);
        save("p1", 350.0, 900.0);
        GetCurrentGoalsQuery.GetCurrentGoal goal = current("p1");
        assertEquals("p1", goal.getPetId());
        assertEquals(350.0, goal.getCalBurn(), 0);
        assertEquals(900.0, goal.getWaterIntake(), 0);
        assertNull(current("p2"));
    }

    /**
     * Calorie intake is fixed at 800 for every goal; only burn and water vary between saves.
     */
    private void save(String petId, double calBurn, double water) {
        calls.data(CreateGoalMutation.newBuilder().setInput(PetDailyLogInput.builder().setPetId(petId).setCalBurn(calBurn)
                .setWaterIntake(water).setCalIntake(800.0).build()).build());
    }

    private GetCurrentGoalsQuery.GetCurrentGoal current(String petId) {
        return ((GetCurrentGoalsQuery.GetCurrentGoalsData) calls.data(GetCurrentGoalsQuery.newBuilder()
                .setInput(PetIdInput.builder().setPetId(petId).build()).build())).getCurrentGoal();
    }
}
