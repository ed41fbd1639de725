/*
 * Declares two dialog hooks: one for choosing among several links, one for showing a single link.
 */
package ru.zentevia.presentation.fragment.comments;

import java.util.List;

interface CommentDialogsCallback
{

    void showChooseLinksDialog(List<String> links);

    void showLinkDialog(String link);

}
