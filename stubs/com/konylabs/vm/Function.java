// Stand-in for the host platform's script function.
package com.konylabs.vm;

public interface Function {

	Object[] execute(Object[] args) throws Exception;
}
