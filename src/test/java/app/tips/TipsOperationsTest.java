/*
 * Calls GetTips directly through Calls and checks that the returned items follow the requested tip
 * type and limit.
 */
package app.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.Calls;
import app.graphql.tips.GetTipsQuery;

import java.util.List;

import org.junit.Test;

/** Tips of one type through GetTips, as TipRepository asks for them. */
public class TipsOperationsTest {

    private final Calls calls = new Calls("https://content.test");

    @Test
    public void tipsAreFilteredByType() {
        List<GetTipsQuery.Item> food = tips(TipType.food, 10);
        assertEquals(3, food.size());
        assertTrue(food.get(0).getContent().startsWith("Measure each meal"));
        // The same food type with a limit of 1 returns only one of the 3 food tips.
        assertEquals(1, tips(TipType.food, 1).size());
        assertEquals(3, tips(TipType.water, 10).size());
    }

    /**
     * Builds a TipFilter from the type and limit, sends GetTips and unwraps
     * getLatestTips().items().
     */
    private List<GetTipsQuery.Item> tips(TipType type, int limit) {
        GetTipsQuery.Data data = (GetTipsQuery.Data) calls.data(GetTipsQuery.builder()
                .input(TipFilter.newBuilder().tipType(type).limit(limit).build()).build());
        return data.getLatestTips().items();
    }
}
