/*
 * Builds the three pieces a player picks from: each piece is a libGDX Group of square tiles, laid
 * out from a 0/1 grid and placed in one of three fixed tray spots inside NewPlayScreen.groupBasic.
 * pick_Random refills all three slots and generateMyShape refills one. Both pass a random shape
 * number to generate_Shape, which stores that shape's grid in the slot's static array, sets
 * shape_width and shape_height, and calls create_group. create_group reads the grid, the size and
 * the slot's Group, adds one image per filled cell, then adds the group at half scale. The slot
 * Group must exist before generate_Shape runs, so both entry points create fresh Groups first;
 * grids, groups and colors are static, so every instance writes the same three slots.
 */
package block;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sysano.GeneralClass;

import java.util.Random;

public class GenerateShape {

	/**
	 * One grid per tray slot, indexed [row][column], where 1 marks a filled cell and 0 an empty
	 * one. Each generate_Shape call for a slot replaces that slot's array with a new one.
	 */
	static int[][] shape1Array, shape2Array, shape3Array;

	/**
	 * Tray slot groups 1 to 3. create_group sizes, names, fills and adds them, so each must be
	 * non-null before it runs.
	 */
	static Group shape1, shape2, shape3, shadow;
	/**
	 * Image number for each slot's tiles: 1 to 4 when GeneralClass.jems is 1, and always 1 when it
	 * is 2.
	 */
	static int shape1_color, shape2_color, shape3_color;
	/**
	 * Pixels between neighbouring cells, used both in the width formula and in the tile offsets;
	 * at 0 the tiles touch edge to edge.
	 */
	static int square_gap = 0;
	static float newPosition = 150;

	/**
	 * Set by generate_Shape just before create_group reads them for the group's size. Each new
	 * shape overwrites them.
	 */
	float shape_width, shape_height;

	/**
	 * Starts a fresh tray: all three slot groups and shadow are replaced by new Groups before any
	 * shape is generated, then each slot gets its own random shape. GeneralClass.shapeAdding must
	 * be positive, or Random.nextInt throws IllegalArgumentException. A number above 28 matches no
	 * case, so that slot's group stays empty and is never added to the screen.
	 */
	public void pick_Random() {
		// Replacing the references does not remove an earlier slot group from groupBasic.
		shape1 = new Group();
		shape1.setTouchable(Touchable.enabled);
		shape2 = new Group();
		shape2.setTouchable(Touchable.enabled);
		shape3 = new Group();
		shape3.setTouchable(Touchable.enabled);
		shadow = new Group();

		// The loop runs i from 0 to 4, but generate_Shape and create_group only act on sequences 1
		// to 3. Passes 0 and 4 only overwrite shape_width and shape_height.
		for (int i = 0; i <=4; i++) {
			Random random = new Random();
			// Each pass draws 0 to shapeAdding − 1 and adds 1 to match the switch cases, which
			// start at 1; a shapeAdding of 12 gives shape numbers 1 to 12.
			int shapeNumber = random.nextInt(GeneralClass.shapeAdding);
			generate_Shape(shapeNumber + 1,  i);
		}
	}

	/**
	 * Refills one slot after its piece is used, replacing only that slot's Group so the other two
	 * keep theirs. A sequence outside 1 to 3 replaces nothing and create_group draws nothing,
	 * though shape_width and shape_height still change.
	 */
	public void generateMyShape(Group myGroup, int sequence) {
		if (sequence == 1) {
			shape1 = new Group();
			shape1.setTouchable(Touchable.enabled);
		} else if (sequence == 2) {
			shape2 = new Group();
			shape2.setTouchable(Touchable.enabled);
		} else if (sequence == 3) {
			shape3 = new Group();
			shape3.setTouchable(Touchable.enabled);
		}

		Random random = new Random();
		// nextInt(12) yields 0 to 11, so this path only ever produces shapes 1 to 12, whatever
		// GeneralClass.shapeAdding is.
		int shapeNumber = random.nextInt(12);
		generate_Shape(shapeNumber + 1, sequence);
	}

	/**
	 * Maps a shape number to its grid and pixel size. Every case follows the same pattern: it
	 * stores the grid only in the requested slot's array, sets the size, then calls create_group,
	 * which depends on both having just been set. Width is columns × square_HW + (columns − 1) ×
	 * square_gap, and height is rows × square_HW.
	 */
	private void generate_Shape(int shapeNumber, int sequence) {
		switch (shapeNumber) {
		case 1:

			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 1, 1 } };

			// With square_HW at 50 and square_gap at 0, this single row of three gives a width of
			// 150 and a height of 50.
			shape_width = 3 * NewPlayScreen.square_HW + 2 * square_gap;
			shape_height = NewPlayScreen.square_HW * 1;
			create_group(sequence);
			break;
		case 2:
			if (sequence == 1)
				shape1Array = new int[][] { { 1 }, { 1 }, { 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1 }, { 1 }, { 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1 }, { 1 }, { 1 } };

			shape_width = NewPlayScreen.square_HW * 1;
			shape_height = NewPlayScreen.square_HW * 3;
			create_group(sequence);
			break;
		case 3:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 1 } };

			shape_width = 2 * NewPlayScreen.square_HW + 1 * square_gap;
			shape_height = NewPlayScreen.square_HW * 1;
			create_group(sequence);
			break;
		case 4:
			if (sequence == 1)
				shape1Array = new int[][] { { 1 }, { 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1 }, { 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1 }, { 1 } };

			shape_width = NewPlayScreen.square_HW * 1;
			shape_height = NewPlayScreen.square_HW * 2;
			create_group(sequence);
			break;
		case 5:
			if (sequence == 1)
				shape1Array = new int[][] { { 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1 } };

			shape_width = NewPlayScreen.square_HW * 1;
			shape_height = NewPlayScreen.square_HW * 1;
			create_group(sequence);
			break;
		case 6:

			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1 }, { 1, 0 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1 }, { 1, 0 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 1 }, { 1, 0 } };

			shape_width = 2 * NewPlayScreen.square_HW + 1 * square_gap;
			shape_height = +NewPlayScreen.square_HW * 2;
			create_group(sequence);
			break;
		case 7:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1 }, { 0, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1 }, { 0, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 1 }, { 0, 1 } };

			shape_width = 2 * NewPlayScreen.square_HW + 1 * square_gap;
			shape_height = 2 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 8:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1, 1 }, { 1, 0, 0 },
						{ 1, 0, 0 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1, 1 }, { 1, 0, 0 },
						{ 1, 0, 0 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 1, 1 }, { 1, 0, 0 },
						{ 1, 0, 0 } };

			shape_width = 3 * NewPlayScreen.square_HW + 2 * square_gap;
			shape_height = 3 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 9:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1, 1 }, { 0, 0, 1 },
						{ 0, 0, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1, 1 }, { 0, 0, 1 },
						{ 0, 0, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 1, 1 }, { 0, 0, 1 },
						{ 0, 0, 1 } };
			shape_width = 3 * NewPlayScreen.square_HW + 2 * square_gap;
			shape_height = 3 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 10:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1 }, { 1, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1 }, { 1, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 1 }, { 1, 1 } };

			shape_width = 2 * NewPlayScreen.square_HW + 1 * square_gap;
			shape_height = 2 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		// Same grid and size as case 10, so when the random range covers both, the 2×2 square
		// comes up twice as often as a layout that has only one case.
		case 11:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1 }, { 1, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1 }, { 1, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 1 }, { 1, 1 } };

			shape_width = 2 * NewPlayScreen.square_HW + 1 * square_gap;
			shape_height = 2 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 12:
			if (sequence == 1)
				shape1Array = new int[][] { { 0, 1 }, { 1, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 0, 1 }, { 1, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 0, 1 }, { 1, 1 } };

			shape_width = 2 * NewPlayScreen.square_HW + 1 * square_gap;
			shape_height = 2 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 13:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 0 }, { 1, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 0 }, { 1, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 0 }, { 1, 1 } };

			shape_width = 2 * NewPlayScreen.square_HW + 1 * square_gap;
			shape_height = 2 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		// Repeats case 7's grid, which gives that corner layout two chances in the random pick.
		case 14:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1 }, { 0, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1 }, { 0, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 1 }, { 0, 1 } };

			shape_width = 2 * NewPlayScreen.square_HW + 1 * square_gap;
			shape_height = 2 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		// The full 3×3 block, the largest grid here: nine tiles in three columns and three rows.
		case 15:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1, 1 }, { 1, 1, 1 },
						{ 1, 1, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1, 1 }, { 1, 1, 1 },
						{ 1, 1, 1 } };
			if (sequence == 3)

				shape3Array = new int[][] { { 1, 1, 1 }, { 1, 1, 1 },
						{ 1, 1, 1 } };
			shape_width = 3 * NewPlayScreen.square_HW + 2 * square_gap;
			shape_height = 3 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 16:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 0 }, { 1, 1 }, { 1, 0 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 0 }, { 1, 1 }, { 1, 0 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 0 }, { 1, 1 }, { 1, 0 } };

			shape_width = 2 * NewPlayScreen.square_HW + 1 * square_gap;
			shape_height = 3 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 17:
			if (sequence == 1)
				shape1Array = new int[][] { { 0, 1 }, { 1, 1 }, { 1, 0 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 0, 1 }, { 1, 1 }, { 1, 0 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 0, 1 }, { 1, 1 }, { 1, 0 } };

			shape_width = 2 * NewPlayScreen.square_HW + 1 * square_gap;
			shape_height = 3 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 18:
			if (sequence == 1)
				shape1Array = new int[][] { { 0, 1, 0 }, { 1, 1, 1 },
						{ 0, 1, 0 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 0, 1, 0 }, { 1, 1, 1 },
						{ 0, 1, 0 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 0, 1, 0 }, { 1, 1, 1 },
						{ 0, 1, 0 } };

			shape_width = 3 * NewPlayScreen.square_HW + 2 * square_gap;
			shape_height = 3 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 19:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1, 1 }, { 0, 1, 0 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1, 1 }, { 0, 1, 0 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 1, 1 }, { 0, 1, 0 } };

			shape_width = 3 * NewPlayScreen.square_HW + 2 * square_gap;
			shape_height = 2 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 20:
			if (sequence == 1)
				shape1Array = new int[][] { { 0, 1 }, { 1, 1 }, { 0, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 0, 1 }, { 1, 1 }, { 0, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 0, 1 }, { 1, 1 }, { 0, 1 } };

			shape_width = 2 * NewPlayScreen.square_HW + 1 * square_gap;
			shape_height = 3 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 21:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1, 0 }, { 0, 1, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1, 0 }, { 0, 1, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 1, 0 }, { 0, 1, 1 } };

			shape_width = 3 * NewPlayScreen.square_HW + 2 * square_gap;
			shape_height = 2 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		// Repeats case 21's grid and size.
		case 22:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1, 0 }, { 0, 1, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1, 0 }, { 0, 1, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 1, 0 }, { 0, 1, 1 } };

			shape_width = 3 * NewPlayScreen.square_HW + 2 * square_gap;
			shape_height = 2 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 23:
			if (sequence == 1)
				shape1Array = new int[][] { { 0, 1, 1 }, { 1, 1, 0 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 0, 1, 1 }, { 1, 1, 0 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 0, 1, 1 }, { 1, 1, 0 } };

			shape_width = 3 * NewPlayScreen.square_HW + 2 * square_gap;
			shape_height = 2 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 24:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 0 }, { 1, 1 }, { 0, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 0 }, { 1, 1 }, { 0, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 0 }, { 1, 1 }, { 0, 1 } };

			shape_width = 2 * NewPlayScreen.square_HW + 1 * square_gap;
			shape_height = 3 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 25:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 0, 1 }, { 1, 1, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 0, 1 }, { 1, 1, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 0, 1 }, { 1, 1, 1 } };

			shape_width = 3 * NewPlayScreen.square_HW + 2 * square_gap;
			shape_height = 2 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 26:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1, 1 }, { 1, 0, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1, 1 }, { 1, 0, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 1, 1 }, { 1, 0, 1 } };

			shape_width = 3 * NewPlayScreen.square_HW + 2 * square_gap;
			shape_height = 2 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 27:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1 }, { 1, 0 }, { 1, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1 }, { 1, 0 }, { 1, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 1 }, { 1, 0 }, { 1, 1 } };

			shape_width = 2 * NewPlayScreen.square_HW + 1 * square_gap;
			shape_height = 3 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		case 28:
			if (sequence == 1)
				shape1Array = new int[][] { { 1, 1 }, { 0, 1 }, { 1, 1 } };
			if (sequence == 2)
				shape2Array = new int[][] { { 1, 1 }, { 0, 1 }, { 1, 1 } };
			if (sequence == 3)
				shape3Array = new int[][] { { 1, 1 }, { 0, 1 }, { 1, 1 } };

			shape_width = 2 * NewPlayScreen.square_HW + 1 * square_gap;
			shape_height = 3 * NewPlayScreen.square_HW;
			create_group(sequence);
			break;
		}
	}

	// Row 0 of a shape array is drawn at the top of the group.
	private void create_group(int sequence) {
		// GeneralClass.jems picks the tile art: 1 uses the color folder and 2 the block folder.
		// Any other value skips every branch, so the group is left empty and unsized and is never
		// added to the screen.
		if(GeneralClass.jems == 1){
			if(sequence == 1){
				// The group takes the unscaled size of the grid. Its origin is set at the centre
				// so the later setScale(0.5f) shrinks it around that centre rather than toward the
				// bottom-left corner.
				shape1.setSize(shape_width, shape_height);
				shape1.setOrigin(shape1.getWidth() / 2, shape1.getHeight() / 2);
				// Fixed tray spot for slot 1, given as the bottom-left corner of the unscaled
				// group.
				shape1.setPosition(510,10);
				shape1.setName("shape1");
				shape1.setTouchable(Touchable.enabled);
				// nextInt(4) gives 0 to 3, so the file is color/1.png to color/4.png. It is chosen
				// afresh for each new piece and shared by all of that piece's tiles.
				shape1_color = new Random().nextInt(4) + 1;// colors
				// Walks the rows from last to first and the columns from right to left, adding one
				// tile per 1 cell. The visit order does not change where a tile goes, because its
				// position comes only from i and j.
				for (int i = shape1Array.length - 1; i >= 0; i--)
				{
					for (int j = shape1Array[i].length - 1; j >= 0; j--) 
					{
						if (shape1Array[i][j] == 1) {
							// x is j × (square_HW + square_gap), and y flips the row index so row
							// 0 lands highest. With three rows, square_HW at 50 and a gap of 0,
							// row 0 sits at y 100, row 2 at y 0, and column 2 at x 100. Each tile
							// is square_HW on a side and is passed Touchable.disabled.
							Method.getImageGroup(shape1  , " ","color/"
									+ shape1_color + ".png", j * NewPlayScreen.square_HW
									+ square_gap * j, (shape1Array.length - 1 - i)
									* NewPlayScreen.square_HW + (shape1Array.length - 1 - i)
									* square_gap, NewPlayScreen.square_HW, NewPlayScreen.square_HW, 1, 1, true,
									Touchable.disabled);
						}
					}
				}
				// The group is added before it is scaled. box1 is already a child of groupBasic,
				// and adding it again leaves it where it is, under the shape, so a touch on the
				// tray can land on either.
				NewPlayScreen.groupBasic.addActor(shape1);
				// Scaling about the centred origin keeps the piece's centre fixed. A 150×100 group
				// at (510,10) has its centre at (585,60) and shows as 75×50, spanning x 547.5 to
				// 622.5.
				shape1.setScale(0.5f);
				NewPlayScreen.groupBasic.addActor(NewPlayScreen.box1);
			}
			else if(sequence == 2){
				// Slot 2 repeats slot 1's steps with its own grid, color and group, placed at
				// (660,30).
				shape2.setSize(shape_width, shape_height);
				shape2.setOrigin(shape2.getWidth() / 2, shape2.getHeight() / 2);
				shape2.setPosition(660,30);
				shape2.setName("shape2");
				shape2.setTouchable(Touchable.enabled);
				shape2_color = new Random().nextInt(4) + 1;// colors
				for (int i = shape2Array.length - 1; i >= 0; i--)
				{
					for (int j = shape2Array[i].length - 1; j >= 0; j--) 
					{
						if (shape2Array[i][j] == 1) {
							Method.getImageGroup(shape2,  " ","color/"
									+ shape2_color + ".png", j * NewPlayScreen.square_HW
									+ square_gap * j, (shape2Array.length - 1 - i)
									* NewPlayScreen.square_HW + (shape2Array.length - 1 - i)
									* square_gap, NewPlayScreen.square_HW, NewPlayScreen.square_HW, 1, 1, true,
									Touchable.disabled);
						}
					}
				}
				NewPlayScreen.groupBasic.addActor(shape2);
				shape2.setScale(0.5f);
				NewPlayScreen.groupBasic.addActor(NewPlayScreen.box2);
			}else if(sequence == 3){
				// Slot 3, the rightmost tray spot at (810,30), otherwise follows slot 1's steps.
				shape3.setSize(shape_width, shape_height);
				shape3.setOrigin(shape3.getWidth() / 2, shape3.getHeight() / 2);
				shape3.setPosition(810,30);
				shape3.setName("shape3");
				shape3.setTouchable(Touchable.enabled);
				shape3_color = new Random().nextInt(4) + 1;// colors
				for (int i = shape3Array.length - 1; i >= 0; i--)
				{
					for (int j = shape3Array[i].length - 1; j >= 0; j--) 
					{
						if (shape3Array[i][j] == 1) {
							Method.getImageGroup( shape3 ," ", "color/"
									+ shape3_color + ".png", j * NewPlayScreen.square_HW
									+ square_gap * j, (shape3Array.length - 1 - i)
									* NewPlayScreen.square_HW + (shape3Array.length - 1 - i)
									* square_gap, NewPlayScreen.square_HW, NewPlayScreen.square_HW, 1, 1, true,
									Touchable.disabled);
						}
					}
				}
				NewPlayScreen.groupBasic.addActor(shape3);
				shape3.setScale(0.5f);
				NewPlayScreen.groupBasic.addActor(NewPlayScreen.box3);
			}
		}else if(GeneralClass.jems == 2){
			// Mirrors the jems 1 branch step for step, with the same sizes, spots and scale; only
			// the image folder and the color range differ.
			if(sequence == 1){
				shape1.setSize(shape_width, shape_height);
				shape1.setOrigin(shape1.getWidth() / 2, shape1.getHeight() / 2);
				shape1.setPosition(510,10);
				shape1.setName("shape1");
				shape1.setTouchable(Touchable.enabled);
				// nextInt(1) always returns 0, so shape1_color is always 1 here and every tile
				// uses block/1.png.
				shape1_color = new Random().nextInt(1) + 1;// colors
				for (int i = shape1Array.length - 1; i >= 0; i--)
				{
					for (int j = shape1Array[i].length - 1; j >= 0; j--) 
					{
						if (shape1Array[i][j] == 1) {
							Method.getImageGroup(shape1  , " ","block/"
									+ shape1_color + ".png", j * NewPlayScreen.square_HW
									+ square_gap * j, (shape1Array.length - 1 - i)
									* NewPlayScreen.square_HW + (shape1Array.length - 1 - i)
									* square_gap, NewPlayScreen.square_HW, NewPlayScreen.square_HW, 1, 1, true,
									Touchable.disabled);
						}
					}
				}
				NewPlayScreen.groupBasic.addActor(shape1);
				shape1.setScale(0.5f);
				NewPlayScreen.groupBasic.addActor(NewPlayScreen.box1);
			}
			else if(sequence == 2){
				shape2.setSize(shape_width, shape_height);
				shape2.setOrigin(shape2.getWidth() / 2, shape2.getHeight() / 2);
				shape2.setPosition(660,30);
				shape2.setName("shape2");
				shape2.setTouchable(Touchable.enabled);
				// As with slot 1, the color is always 1.
				shape2_color = new Random().nextInt(1) + 1;// colors
				for (int i = shape2Array.length - 1; i >= 0; i--)
				{
					for (int j = shape2Array[i].length - 1; j >= 0; j--) 
					{
						if (shape2Array[i][j] == 1) {
							Method.getImageGroup( shape2 , " ","block/"
									+ shape2_color + ".png", j * NewPlayScreen.square_HW
									+ square_gap * j, (shape2Array.length - 1 - i)
									* NewPlayScreen.square_HW + (shape2Array.length - 1 - i)
									* square_gap, NewPlayScreen.square_HW, NewPlayScreen.square_HW, 1, 1, true,
									Touchable.disabled);
						}
					}
				}
				NewPlayScreen.groupBasic.addActor(shape2);
				shape2.setScale(0.5f);
				NewPlayScreen.groupBasic.addActor(NewPlayScreen.box2);
			}else if(sequence == 3){
				shape3.setSize(shape_width, shape_height);
				shape3.setOrigin(shape3.getWidth() / 2, shape3.getHeight() / 2);
				shape3.setPosition(810,30);
				shape3.setName("shape3");
				shape3.setTouchable(Touchable.enabled);
				shape3_color = new Random().nextInt(1) + 1;// colors
				for (int i = shape3Array.length - 1; i >= 0; i--)
				{
					for (int j = shape3Array[i].length - 1; j >= 0; j--) 
					{
						if (shape3Array[i][j] == 1) {
							// Same tile offsets as in the jems 1 branch; only the file path
							// differs.
							Method.getImageGroup( shape3 ," ", "block/"
									+ shape3_color + ".png", j * NewPlayScreen.square_HW
									+ square_gap * j, (shape3Array.length - 1 - i)
									* NewPlayScreen.square_HW + (shape3Array.length - 1 - i)
									* square_gap, NewPlayScreen.square_HW, NewPlayScreen.square_HW, 1, 1, true,
									Touchable.disabled);
						}
					}
				}
				// As in every branch, the group joins groupBasic before it is scaled, and the
				// slot's box is added after it.
				NewPlayScreen.groupBasic.addActor(shape3);
				shape3.setScale(0.5f);
				NewPlayScreen.groupBasic.addActor(NewPlayScreen.box3);
			}
		}
	}
}
