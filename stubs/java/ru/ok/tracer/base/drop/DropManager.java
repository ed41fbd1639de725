// Stand-in for ru.ok.tracer.base.drop.DropManager (OK Tracer SDK, not served here): keeps the
// record of dropped reports in the file it is given. Reports are not rebuilt, so nothing is
// dropped or written.
package ru.ok.tracer.base.drop;

import java.io.File;

public final class DropManager {
    private final File file;

    public DropManager(File file) {
        this.file = file;
    }
}
