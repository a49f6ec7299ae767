/*
 * Callback contract that writes output for a string argument to a PrintWriter.
 */
package app.flow2;

import java.io.PrintWriter;

public interface DumpWriter {
    void write(PrintWriter printWriter, String string);
}
