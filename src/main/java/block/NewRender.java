/*
 * renderMethod drives a sweep of particle effects across a grid and is meant to run every frame.
 * Each running effect in NewPlayScreen.peffect whose first emitter has reached row_colSize percent
 * starts its right-hand neighbour while row animations are pending, and the one below while column
 * animations are pending. The neighbour is marked in bool so that it starts only once. When no
 * effect is still running, both pending lists are cleared. bool must have the same shape as
 * peffect.
 */
package block;

public class NewRender {
	
	
	/**
	 * it will effect when row and column full with block, then start
	 * for row then column always, 
	 * 
	 */
	public static void renderMethod() {


		if (NewPlayScreen.peffect != null) {

			boolean running = false;
			for (int i = 0; i < NewPlayScreen.peffect.length; i++) {
				for (int j = 0; j < NewPlayScreen.peffect[i].length; j++) {
				
					if (NewPlayScreen.peffect[i][j] != null && !NewPlayScreen.peffect[i][j].isComplete()) {
						running = true;

						// With row_colSize 30, an emitter at 0.3 complete gives 30, which is at
						// least 30, so the next cell starts.
						if (NewPlayScreen.alRowAnimation.size()>0 && j + 1 < NewPlayScreen.peffect[i].length && !NewPlayScreen.bool[i][j + 1] && NewPlayScreen.peffect[i][j].getEmitters().first().getPercentComplete() * 100 >= NewPlayScreen.row_colSize) {
							
							if (NewPlayScreen.alRowAnimation.size()>0  && !NewPlayScreen.bool[i][j + 1]) {
								
								
							}
							
								if (j + 1 < NewPlayScreen.peffect[i].length)
									NewPlayScreen.peffect[i][j + 1].start();

									NewPlayScreen.bool[i][j + 1] = true;

							

						}
						
						// Same rule as for rows, spreading down one row instead, from the same
						// percentage.
						if (NewPlayScreen.alColumnAnimation.size()>0 && i + 1 < NewPlayScreen.peffect.length && !NewPlayScreen.bool[i + 1][j] && NewPlayScreen.peffect[i][j].getEmitters().first().getPercentComplete() * 100 >= NewPlayScreen.row_colSize) {
							if (NewPlayScreen.alColumnAnimation.size()>0  && !NewPlayScreen.bool[i + 1][j]) {
								
								
						if (i + 1 < NewPlayScreen.peffect.length)
							NewPlayScreen.peffect[i + 1][j].start();
						

						// Marked at once so later frames, and the cell above, cannot start this
						// effect again.
						NewPlayScreen.bool[i + 1][j] = true;

							}

						}

					}
				}
			}
			// Once no effect runs the sweep is over, and both lists are cleared.
			if (!running) {
				NewPlayScreen.alRowAnimation.clear();
				NewPlayScreen.alColumnAnimation.clear();
			}

		}

	}
	
	
	

}
