// Stand-in for the Selrito runner's extension interface.
package io.selrito.ext;

import io.selrito.tools.RunnerContext;

import java.io.IOException;

public interface SelritoExtension {

    void executeCommand(RunnerContext context, String text) throws IOException;

}
