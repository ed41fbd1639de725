package ru.zentevia.presentation.view.flowLayoutManager.cache;

/**
 * One line of CacheHelper: how many items it holds, their summed width, the tallest height and the
 * position of the item that sets that height.
 */
public class Line {
    public int elements;
    public int width;
    public int height;
    public int hsource;
}
