/*
 * Describes a downloadable file by its link, type string and file name, all three required and
 * compared as exact strings.
 */
package ru.zentevia.domain.entity.item;

public final class DownloadLinkEntity {
    public final String downloadLink;
    public final String type;
    public final String fileName;
    public DownloadLinkEntity(final String downloadLink, final String type, final String fileName) {
        // The strings are checked in this order, so a null link is reported before a null type or
        // name; any null throws NullPointerException.
        downloadLink.getClass();
        type.getClass();
        fileName.getClass();
        this.downloadLink = downloadLink;
        this.type = type;
        this.fileName = fileName;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadLinkEntity)) return false;
        final DownloadLinkEntity that = (DownloadLinkEntity) other;
        // String equality is case-sensitive, so a link differing only in letter case counts as a
        // different download.
        if (!this.downloadLink.equals(that.downloadLink)) return false;
        if (!this.type.equals(that.type)) return false;
        if (!this.fileName.equals(that.fileName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash begins with the link's hash and mixes in type, then file name, each after
        // multiplying by 31.
        int result = this.downloadLink.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.fileName.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DownloadLinkEntity(downloadLink=" + this.downloadLink + ", type=" + this.type + ", fileName=" + this.fileName + ")";
    }
}
