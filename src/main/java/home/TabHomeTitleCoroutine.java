package home;

import com.meltatix.features.main.home.TabHomeFragment;

import navigation.Navigator;

/**
 * Coroutine body that sets the fragment title from each emitted string.
 */
public final class TabHomeTitleCoroutine extends te.k_2 implements ze.p_2 {
    public Object title;
    public final TabHomeFragment fragment;

    public TabHomeTitleCoroutine(TabHomeFragment tabHomeFragment, re.d_2 continuation) {
        super(2, continuation);
        this.fragment = tabHomeFragment;
    }

    @Override
    public final re.d_2 create(Object obj, re.d_2 continuation) {
        TabHomeTitleCoroutine tabHomeTitleCoroutine = new TabHomeTitleCoroutine(this.fragment, continuation);
        // The emitted value is kept on the new instance, so each emission runs with its own title.
        tabHomeTitleCoroutine.title = obj;
        return tabHomeTitleCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-String value fails here with ClassCastException.
        return ((TabHomeTitleCoroutine) create((String) obj, (re.d_2) obj2)).invokeSuspend(ne.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        se.b_2.d();
        ke.b_2.x(obj);
        Navigator.setTitle(this.fragment, (String) this.title);
        return ne.r_2.a;
    }
}
