/*
 * Binds an express ad by binding through the base class, then filling a new, config-less
 * ExpressAdBase from the extras at index 0 and attaching it.
 */
package unnamed;

public final class ExpressAdAdapter extends ExpressAdBase {

	public ExpressAdAdapter(Label2 config) {
		super(config);
	}

	@Override
	public void onBindView(int labelId, int count, ExpressAdSize adSize, ConstantPool extras) {
		super.onBindView(labelId, count, adSize, extras);
		ExpressAdBase ad = new ExpressAdBase(null);
		populate(extras, ad, 0);
		attach(ad);
	}

}
