/*
 * Suspend block that acts on a CollapseState. When the state is COLLAPSED it calls b() on the
 * fragment binding's miniAdapter, and every other state falls through with no effect. invoke has
 * create build a fresh instance that holds the incoming value, then runs it at once.
 */
package app.contentdetails;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.collapse.CollapseState;

public final class CollapseStateSuspend extends te.k_2 implements ze.p_2 {
	public Object result;
	public final ContentDetailsFragment fragment;

	public CollapseStateSuspend(ContentDetailsFragment contentDetailsFragment	,
			re.d_2 continuation) {
		super(2, continuation);
		this.fragment = contentDetailsFragment;
	}

	public final re.d_2 create(Object result, re.d_2 continuation) {
		CollapseStateSuspend collapseStateSuspend = new CollapseStateSuspend(fragment, continuation);
		collapseStateSuspend.result = result;
		return collapseStateSuspend;
	}

	public final Object invoke(Object obj, Object obj2) {
		return ((CollapseStateSuspend) create((ne.k_2) obj, (re.d_2) obj2)).invokeSuspend(ne.r_2.a);
	}

	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ke.b_2.x(obj);
		// The state is read from field b of the value that create stored, so result must be set
		// before this runs.
		CollapseState collapseState = (CollapseState) ((ne.k_2) result).b;
		switch (collapseState) {
			case COLLAPSED:
				ContentDetailsFragment.Companion.getClass();
				fragment.getBinding11().miniAdapter.b();
				break;
		}
		return ne.r_2.a;
	}
}
