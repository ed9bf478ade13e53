package androidx.databinding;

/**
 * What the data binding compiler writes for the app: the component interface; the app declares no
 * binding adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
