package app.binding;

/** The intro-search views that the shared click dispatcher reaches: the tag list and its "more" row. */
public abstract class IntroSearchBinding {
    public Object tagRecyclerView;
    public Object moreTagsLayout;
}
