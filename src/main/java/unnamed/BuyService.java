package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

/** Service-locator key of the in-app purchase provider ({@link InnerBuyProxy}); same calls as {@link FunctionInnerBuy}. */
public interface BuyService extends FunctionInnerBuy, ContextProvider {
}
