/*
 * Contract CommentDialogs fulfils: a single-link action dialog or a chooser over several links.
 */
package ru.zentevia.fragment.comments;

import java.util.List;

interface CommentDialogsCallback {

    void showLinkDialog(String link);

    void showChooseLinksDialog(List<String> links);

}
